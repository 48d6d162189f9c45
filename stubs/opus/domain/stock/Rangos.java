// Stand-in for the maker's query ranges, which can't be had: the parts of a transfer query.
// A part left null doesn't narrow the query.
package opus.domain.stock;

public class Rangos {

    private RangoPrincipal principales;
    private RangoMovimientos movimientos;
    private RangoEspecial especial;

    public RangoPrincipal getPrincipales() { return principales; }
    public void setPrincipales(RangoPrincipal principales) { this.principales = principales; }
    public RangoMovimientos getMovimientos() { return movimientos; }
    public void setMovimientos(RangoMovimientos movimientos) { this.movimientos = movimientos; }
    public RangoEspecial getEspecial() { return especial; }
    public void setEspecial(RangoEspecial especial) { this.especial = especial; }
}
