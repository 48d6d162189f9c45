// Stand-in for the maker's cash transfer bean, which can't be had: the values the grid and the
// zoom show, as a JavaBean so that ClassXMLBinding can print it.
package opus.domain.cash;

import java.util.Date;

public class TransferenciaCaja {

    private String transferenciaId;
    private Date fecha;
    private String perfilId;
    private String perfilDsc;
    private String cuentaId;
    private String cuentaDsc;
    private String terminalId;
    private String monedaId;
    private Double tipoCambio;
    private Double importe;
    private String concepto;
    private Boolean anulado;

    public String getTransferenciaId() { return transferenciaId; }
    public void setTransferenciaId(String transferenciaId) { this.transferenciaId = transferenciaId; }
    public Date getFecha() { return fecha; }
    public void setFecha(Date fecha) { this.fecha = fecha; }
    public String getPerfilId() { return perfilId; }
    public void setPerfilId(String perfilId) { this.perfilId = perfilId; }
    public String getPerfilDsc() { return perfilDsc; }
    public void setPerfilDsc(String perfilDsc) { this.perfilDsc = perfilDsc; }
    public String getCuentaId() { return cuentaId; }
    public void setCuentaId(String cuentaId) { this.cuentaId = cuentaId; }
    public String getCuentaDsc() { return cuentaDsc; }
    public void setCuentaDsc(String cuentaDsc) { this.cuentaDsc = cuentaDsc; }
    public String getTerminalId() { return terminalId; }
    public void setTerminalId(String terminalId) { this.terminalId = terminalId; }
    public String getMonedaId() { return monedaId; }
    public void setMonedaId(String monedaId) { this.monedaId = monedaId; }
    public Double getTipoCambio() { return tipoCambio; }
    public void setTipoCambio(Double tipoCambio) { this.tipoCambio = tipoCambio; }
    public Double getImporte() { return importe; }
    public void setImporte(Double importe) { this.importe = importe; }
    public String getConcepto() { return concepto; }
    public void setConcepto(String concepto) { this.concepto = concepto; }
    public Boolean getAnulado() { return anulado; }
    public void setAnulado(Boolean anulado) { this.anulado = anulado; }
}
