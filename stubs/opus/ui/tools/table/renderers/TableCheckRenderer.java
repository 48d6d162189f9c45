// Stand-in for the maker's check box cell renderer, which can't be had: a Boolean cell shows as a
// check box.
package opus.ui.tools.table.renderers;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

public class TableCheckRenderer extends JCheckBox implements TableCellRenderer {

    public TableCheckRenderer() {
        setHorizontalAlignment(SwingConstants.CENTER);
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object valor, boolean seleccionada, boolean foco,
            int fila, int columna) {
        setSelected(Boolean.TRUE.equals(valor));
        setBackground(seleccionada ? table.getSelectionBackground() : table.getBackground());
        return this;
    }
}
