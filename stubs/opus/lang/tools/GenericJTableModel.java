// Stand-in for the maker's table model, which can't be had: a DefaultTableModel whose editable
// cells and column classes come from the arrays given.
package opus.lang.tools;

import javax.swing.table.DefaultTableModel;

public class GenericJTableModel extends DefaultTableModel {

    private final boolean[] canEdit;
    private final Class<?>[] columnsType;

    public GenericJTableModel(Object[][] datos, String[] columnsName, boolean[] canEdit, Class<?>[] columnsType) {
        super(datos, columnsName);
        this.canEdit = canEdit;
        this.columnsType = columnsType;
    }

    @Override
    public boolean isCellEditable(int fila, int columna) {
        return canEdit[columna];
    }

    @Override
    public Class<?> getColumnClass(int columna) {
        return columnsType[columna];
    }
}
