package lordelix;

import opus.domain.OpusParameters;
import opus.ui.tools.UITools;
import opus.ui.tools.throwables.ShowThrowable;

/**
 * Clase que inicializa una Caja visual a partir de un array de String que contienen los parametros de conexion
 *
 *
 */
public class Llamador {

    /**
     *  Separa por "@" el primer argumento en los parametros, construye un objeto con ellos 
     *  y lo utiliza para invocar a la Interfaz LordeLix
     * @param args argumentos de linea de comandos; el primero lleva los parametros separados por "@"
     */
    public static void main(String[] args) {
        UITools.setNimbusUI();
        try {
            // With no arguments, nothing opens.
            if (args.length >= 1) {
                String[] pars = args[0].split("@");
                // Needs at least twelve "@" fields, and split drops trailing empty ones. Field 8
                // must parse as int. Field 10 is true only for exactly "S".
                OpusParameters params = new OpusParameters(pars[0], pars[1], pars[2], pars[3], pars[4], pars[5], pars[6], pars[7], Integer.parseInt(pars[8]), pars[9], pars[10].equals("S"), pars[11]);
                LordeLixUI.cargarFrame(null, params, null, "0000", true, true);
            }
        } catch (Throwable e) {
            // Errors here, including bad or short arguments, are shown through ShowThrowable.
            ShowThrowable.showThrowable(e);
        }
    }
}
