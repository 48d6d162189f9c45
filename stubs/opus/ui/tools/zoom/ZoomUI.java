// Stand-in for the maker's zoom of a transfer, which can't be had: a dialog with every value of
// the transfer, labelled as the grid's columns are, with the exchange rate after the currency.
package opus.ui.tools.zoom;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

import opus.domain.OpusParameters;
import opus.domain.cash.TransferenciaCaja;

public class ZoomUI {

    public static void instanceZoom(Window owner, boolean modal, OpusParameters params, TransferenciaCaja t) {
        Object[] valores = new Object[]{
            "TransId", t.getTransferenciaId(),
            "Fecha", t.getFecha() != null ? new SimpleDateFormat("dd/MM/yyyy").format(t.getFecha()) : "",
            "Perfil ID", t.getPerfilId(), "Descripción", t.getPerfilDsc(),
            "Cuenta Id", t.getCuentaId(), "Descripción", t.getCuentaDsc(),
            "TT", t.getTerminalId(), "Mon.", t.getMonedaId(), "Tipo de cambio", t.getTipoCambio(),
            "Importe", t.getImporte() != null ? new DecimalFormat("#,##0.00").format(t.getImporte()) : "",
            "Concepto", t.getConcepto(), "Anulada", Boolean.TRUE.equals(t.getAnulado()) ? "Sí" : "No"};
        JPanel pnlDatos = new JPanel(new GridLayout(0, 2, 10, 4));
        pnlDatos.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        for (Object valor : valores) {
            pnlDatos.add(new JLabel(valor == null ? "" : valor.toString()));
        }
        final JDialog dialogo = new JDialog(owner, "Transferencia " + t.getTransferenciaId(),
                modal ? JDialog.ModalityType.APPLICATION_MODAL : JDialog.ModalityType.MODELESS);
        JButton btnCerrar = new JButton("Cerrar");
        btnCerrar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                dialogo.dispose();
            }
        });
        JPanel pnlBotones = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        pnlBotones.add(btnCerrar);
        dialogo.getContentPane().add(pnlDatos, BorderLayout.CENTER);
        dialogo.getContentPane().add(pnlBotones, BorderLayout.PAGE_END);
        dialogo.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        dialogo.pack();
        dialogo.setLocationRelativeTo(owner);
        dialogo.setVisible(true);
    }
}
