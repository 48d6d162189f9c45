// Stand-in for the maker's XML binding, which can't be had: the JDK's XMLEncoder writes a bean
// and the values set on it as XML text.
package opus.tools.binding;

import java.beans.XMLEncoder;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public class ClassXMLBinding {

    public static String getXML(Object obj) {
        ByteArrayOutputStream salida = new ByteArrayOutputStream();
        try (XMLEncoder encoder = new XMLEncoder(salida, "UTF-8", true, 0)) {
            encoder.writeObject(obj);
        }
        return salida.toString(StandardCharsets.UTF_8);
    }
}
