// Stand-in for the maker's number cell renderer, which can't be had: formats with the
// DecimalFormat pattern given, right-aligned.
package opus.ui.tools.table.renderers;

import java.text.DecimalFormat;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

public class TableDoubleRenderer extends DefaultTableCellRenderer {

    private final DecimalFormat formato;

    public TableDoubleRenderer(String patron) {
        formato = new DecimalFormat(patron);
        setHorizontalAlignment(SwingConstants.RIGHT);
    }

    @Override
    protected void setValue(Object valor) {
        setText(valor == null ? "" : formato.format(valor));
    }
}
