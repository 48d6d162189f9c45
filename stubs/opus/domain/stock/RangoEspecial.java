// Stand-in for the maker's special options of a query, which can't be had.
// detPendientesProcesar false leaves pending transfers out; left unset it doesn't narrow.
package opus.domain.stock;

public class RangoEspecial {

    private Boolean detPendientesProcesar;

    public Boolean getDetPendientesProcesar() { return detPendientesProcesar; }
    public void setDetPendientesProcesar(Boolean detPendientesProcesar) { this.detPendientesProcesar = detPendientesProcesar; }
}
