// Stand-in for the maker's date utilities, which can't be had.
package utiles;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    // "ddMMyyyy" text to a Date.
    public static Date convertStringToDate(String fecha) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("ddMMyyyy");
        sdf.setLenient(false);
        return sdf.parse(fecha);
    }
}
