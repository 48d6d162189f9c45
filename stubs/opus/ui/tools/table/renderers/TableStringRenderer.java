// Stand-in for the maker's text cell renderer, which can't be had: a null cell shows empty.
package opus.ui.tools.table.renderers;

import javax.swing.table.DefaultTableCellRenderer;

public class TableStringRenderer extends DefaultTableCellRenderer {
}
