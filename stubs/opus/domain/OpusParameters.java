// Stand-in for the connection parameters of the maker's client framework, which can't be had.
// Fields of the 7-value constructor, in order: servidor, ruta, empresa, usuario, clave, terminal,
// descripcion de empresa. Fields of the 12-value one (Llamador's "@" fields), in order: servidor,
// ruta, empresa, descripcion de empresa, usuario, clave, terminal, nombre corto, puerto (int), tty,
// ssl ("S" is true), idioma. A value not given reads as "".
package opus.domain;

public class OpusParameters {

    private String servidor = "";
    private String ruta = "";
    private String enterprise = "";
    private String entDescription = "";
    private String user = "";
    private String clave = "";
    private String terminal = "";
    private String shortName = "";
    private Integer puerto;
    private String tty = "";
    private boolean ssl;
    private String idioma = "";

    public OpusParameters(String servidor, String ruta, String enterprise, String user, String clave, String terminal,
            String entDescription) {
        this.servidor = texto(servidor);
        this.ruta = texto(ruta);
        this.enterprise = texto(enterprise);
        this.user = texto(user);
        this.clave = texto(clave);
        this.terminal = texto(terminal);
        this.entDescription = texto(entDescription);
    }

    public OpusParameters(String servidor, String ruta, String enterprise, String entDescription, String user,
            String clave, String terminal, String shortName, Integer puerto, String tty, boolean ssl, String idioma) {
        this(servidor, ruta, enterprise, user, clave, terminal, entDescription);
        this.shortName = texto(shortName);
        this.puerto = puerto;
        this.tty = texto(tty);
        this.ssl = ssl;
        this.idioma = texto(idioma);
    }

    private static String texto(String valor) {
        return valor == null ? "" : valor;
    }

    public String getEnterprise() {
        return enterprise;
    }

    public String getEntDescription() {
        return entDescription;
    }

    public String getUser() {
        return user;
    }

    public String getTerminal() {
        return terminal;
    }

    public void setShortName(String shortName) {
        this.shortName = texto(shortName);
    }

    public void setTty(String tty) {
        this.tty = texto(tty);
    }
}
