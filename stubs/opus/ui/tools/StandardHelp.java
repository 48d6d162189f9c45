// Stand-in for the maker's help selector, which can't be had: lists each code and description of
// a table from the data of the stand-in controllers, through the same reader.
package opus.ui.tools;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import opus.domain.OpusParameters;
import opus.ws.persistence.OpusBasicController;

public class StandardHelp {

    // A double click or "Aceptar" returns {code, description}; "Cancelar" or closing returns null.
    public static String[] getSelection(Window owner, boolean modal, OpusParameters params, String tabla, int key,
            int largo, String tbus) throws IOException {
        Map<String, String> claves = OpusBasicController.getTabla(tabla);
        DefaultTableModel modelo = new DefaultTableModel(new String[]{"Código", "Descripción"}, 0) {
            @Override
            public boolean isCellEditable(int fila, int columna) {
                return false;
            }
        };
        for (Map.Entry<String, String> clave : claves.entrySet()) {
            modelo.addRow(new Object[]{clave.getKey(), clave.getValue()});
        }
        final JTable tblAyuda = new JTable(modelo);
        final JDialog dialogo = new JDialog(owner, "Ayuda " + tabla,
                modal ? JDialog.ModalityType.APPLICATION_MODAL : JDialog.ModalityType.MODELESS);
        final String[][] eleccion = new String[1][];
        final ActionListener aceptar = new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                int fila = tblAyuda.getSelectedRow();
                if (fila >= 0) {
                    eleccion[0] = new String[]{(String) modelo.getValueAt(fila, 0), (String) modelo.getValueAt(fila, 1)};
                    dialogo.dispose();
                }
            }
        };
        tblAyuda.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                if (evt.getClickCount() == 2) {
                    aceptar.actionPerformed(null);
                }
            }
        });
        JButton btnAceptar = new JButton("Aceptar");
        btnAceptar.addActionListener(aceptar);
        JButton btnCancelar = new JButton("Cancelar");
        btnCancelar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                dialogo.dispose();
            }
        });
        JPanel pnlBotones = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        pnlBotones.add(btnAceptar);
        pnlBotones.add(btnCancelar);
        dialogo.getContentPane().add(new JScrollPane(tblAyuda), BorderLayout.CENTER);
        dialogo.getContentPane().add(pnlBotones, BorderLayout.PAGE_END);
        dialogo.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        dialogo.setSize(450, 300);
        dialogo.setLocationRelativeTo(owner);
        dialogo.setVisible(true);
        return eleccion[0];
    }
}
