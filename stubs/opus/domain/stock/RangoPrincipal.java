// Stand-in for the maker's main query ranges, which can't be had: initial and final bounds of
// date, account, branch, profile, transaction and terminal. A null or empty bound doesn't narrow.
package opus.domain.stock;

import java.util.Date;

public class RangoPrincipal {

    private Date fechaInicial;
    private Date fechaFinal;
    private String cuentaInicial;
    private String cuentaFinal;
    private String sucursalInicial;
    private String sucursalFinal;
    private String perfilInicial;
    private String perfilFinal;
    private String transaccionInicial;
    private String transaccionFinal;
    private String terminalInicial;
    private String terminalFinal;

    public Date getFechaInicial() { return fechaInicial; }
    public void setFechaInicial(Date fechaInicial) { this.fechaInicial = fechaInicial; }
    public Date getFechaFinal() { return fechaFinal; }
    public void setFechaFinal(Date fechaFinal) { this.fechaFinal = fechaFinal; }
    public String getCuentaInicial() { return cuentaInicial; }
    public void setCuentaInicial(String cuentaInicial) { this.cuentaInicial = cuentaInicial; }
    public String getCuentaFinal() { return cuentaFinal; }
    public void setCuentaFinal(String cuentaFinal) { this.cuentaFinal = cuentaFinal; }
    public String getSucursalInicial() { return sucursalInicial; }
    public void setSucursalInicial(String sucursalInicial) { this.sucursalInicial = sucursalInicial; }
    public String getSucursalFinal() { return sucursalFinal; }
    public void setSucursalFinal(String sucursalFinal) { this.sucursalFinal = sucursalFinal; }
    public String getPerfilInicial() { return perfilInicial; }
    public void setPerfilInicial(String perfilInicial) { this.perfilInicial = perfilInicial; }
    public String getPerfilFinal() { return perfilFinal; }
    public void setPerfilFinal(String perfilFinal) { this.perfilFinal = perfilFinal; }
    public String getTransaccionInicial() { return transaccionInicial; }
    public void setTransaccionInicial(String transaccionInicial) { this.transaccionInicial = transaccionInicial; }
    public String getTransaccionFinal() { return transaccionFinal; }
    public void setTransaccionFinal(String transaccionFinal) { this.transaccionFinal = transaccionFinal; }
    public String getTerminalInicial() { return terminalInicial; }
    public void setTerminalInicial(String terminalInicial) { this.terminalInicial = terminalInicial; }
    public String getTerminalFinal() { return terminalFinal; }
    public void setTerminalFinal(String terminalFinal) { this.terminalFinal = terminalFinal; }
}
