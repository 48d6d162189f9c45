// Stand-in for the maker's calendar field, which can't be had: a date field shown and typed as
// dd/MM/yyyy. Text that is no such date goes back to the last valid date.
package opus.ui.components;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JFormattedTextField;
import javax.swing.text.DateFormatter;

public class JOpusCalendar extends JFormattedTextField {

    public JOpusCalendar() {
        super(formato());
    }

    private static DateFormatter formato() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        sdf.setLenient(false);
        return new DateFormatter(sdf);
    }

    public void setDate(Date fecha) {
        setValue(fecha);
    }

    public Date getDate() {
        try {
            commitEdit();
        } catch (ParseException e) {
            setValue(getValue());
        }
        return (Date) getValue();
    }
}
