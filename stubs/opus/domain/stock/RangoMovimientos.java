// Stand-in for the maker's movement options of a query, which can't be had. vanAnulados false
// leaves voided transfers out; left unset it doesn't narrow.
package opus.domain.stock;

public class RangoMovimientos {

    private Boolean detalleMovimientos;
    private Boolean vanAnulados;

    public Boolean getDetalleMovimientos() { return detalleMovimientos; }
    public void setDetalleMovimientos(Boolean detalleMovimientos) { this.detalleMovimientos = detalleMovimientos; }
    public Boolean getVanAnulados() { return vanAnulados; }
    public void setVanAnulados(Boolean vanAnulados) { this.vanAnulados = vanAnulados; }
}
