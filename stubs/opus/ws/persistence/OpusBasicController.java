// Stand-in for the maker's web-service client of code tables, whose server can't be had. It
// answers from a local data file: the one named by the system property "opus.datos", or else
// datos-caja.txt, shipped beside it in stubs/. It opens no network connection and ignores the
// server address in the parameters.
package opus.ws.persistence;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import opus.domain.OpusParameters;

public class OpusBasicController {

    public OpusBasicController(OpusParameters params) {
    }

    // The description of clave in tabla, or null when there is none.
    public String getDescripcionDeClave(String tabla, String clave, String tablaAyuda, String empresa) throws IOException {
        return getTabla(tabla).get(clave);
    }

    // Code and description of every row of tabla, in file order.
    public static LinkedHashMap<String, String> getTabla(String tabla) throws IOException {
        return getTabla(leerDatos(), tabla);
    }

    static LinkedHashMap<String, String> getTabla(ArrayList<String[]> datos, String tabla) {
        LinkedHashMap<String, String> claves = new LinkedHashMap<String, String>();
        for (String[] campos : datos) {
            if (campos[0].equals(tabla)) {
                claves.put(campos[1], campos[2]);
            }
        }
        return claves;
    }

    // Every data line of the file, split by ";".
    static ArrayList<String[]> leerDatos() throws IOException {
        String archivo = System.getProperty("opus.datos");
        InputStream in = archivo != null ? new FileInputStream(archivo)
                : OpusBasicController.class.getResourceAsStream("/datos-caja.txt");
        ArrayList<String[]> lineas = new ArrayList<String[]>();
        try (BufferedReader br = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String linea;
            while ((linea = br.readLine()) != null) {
                if (!linea.isBlank() && !linea.startsWith("#")) {
                    lineas.add(linea.split(";", -1));
                }
            }
        }
        return lineas;
    }
}
