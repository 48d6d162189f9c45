// Stand-in for the maker's error dialog, which can't be had: the message and the stack trace.
package opus.ui.dialogs;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.io.PrintWriter;
import java.io.StringWriter;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class OpusErrorTraceDialog {

    public static void showErrorDialog(Throwable e) {
        StringWriter traza = new StringWriter();
        e.printStackTrace(new PrintWriter(traza));
        JTextArea txtTraza = new JTextArea(traza.toString());
        txtTraza.setEditable(false);
        JScrollPane scroll = new JScrollPane(txtTraza);
        scroll.setPreferredSize(new Dimension(600, 250));
        JPanel panel = new JPanel(new BorderLayout(5, 5));
        panel.add(new JLabel(String.valueOf(e)), BorderLayout.PAGE_START);
        panel.add(scroll, BorderLayout.CENTER);
        JOptionPane.showMessageDialog(null, panel, "Error", JOptionPane.ERROR_MESSAGE);
    }
}
