// Stand-in for the maker's table popup menu helper, which can't be had: gives the table's popup
// menu an "Exportar a Excel" item, and writes the table to an .xls file with Apache POI.
package opus.ui.tools.menu;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;

import opus.ui.dialogs.OpusErrorTraceDialog;

public class OpusPopMenuHelper {

    public OpusPopMenuHelper(final JTable table, int posicion, boolean copiar, boolean exportar) {
        JMenuItem itemExcel = new JMenuItem("Exportar a Excel");
        itemExcel.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                try {
                    excel(table);
                } catch (Throwable ex) {
                    OpusErrorTraceDialog.showErrorDialog(ex);
                }
            }
        });
        table.getComponentPopupMenu().add(itemExcel);
    }

    // Asks where to save and writes there a header row of the column names, then every row.
    // Cancelling writes nothing.
    public void excel(JTable table) throws IOException {
        JFileChooser chooser = new JFileChooser();
        chooser.setFileFilter(new FileNameExtensionFilter("Excel (*.xls)", "xls"));
        if (chooser.showSaveDialog(table) != JFileChooser.APPROVE_OPTION) {
            return;
        }
        File archivo = chooser.getSelectedFile();
        if (!archivo.getName().toLowerCase().endsWith(".xls")) {
            archivo = new File(archivo.getPath() + ".xls");
        }
        try (HSSFWorkbook libro = new HSSFWorkbook(); FileOutputStream salida = new FileOutputStream(archivo)) {
            Sheet hoja = libro.createSheet();
            Row fila = hoja.createRow(0);
            for (int c = 0; c < table.getColumnCount(); c++) {
                fila.createCell(c).setCellValue(table.getColumnName(c));
            }
            for (int f = 0; f < table.getRowCount(); f++) {
                fila = hoja.createRow(f + 1);
                for (int c = 0; c < table.getColumnCount(); c++) {
                    Object valor = table.getValueAt(f, c);
                    Cell celda = fila.createCell(c);
                    if (valor instanceof Number) {
                        celda.setCellValue(((Number) valor).doubleValue());
                    } else if (valor instanceof Boolean) {
                        celda.setCellValue((Boolean) valor);
                    } else if (valor != null) {
                        celda.setCellValue(valor.toString());
                    }
                }
            }
            libro.write(salida);
        }
    }
}
