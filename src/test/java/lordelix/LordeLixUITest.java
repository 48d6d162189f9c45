/*
 * JUnit 5 tests that open the cash transfer screen through Llamador.main, LordeLixUI.main,
 * LordeLixUI.cargarFrame and the LordeLixUI constructor. They drive it by setting fields and
 * clicking buttons, then check the windows, grid, messages and exported workbook it produces.
 * Every read or change of a component goes through enEdt, and conditions that settle later are
 * polled with esperar. Windows are found in the global list of Window.getWindows and components by
 * walking the container tree, so the disposal of all windows after each test keeps one test from
 * seeing another's leftovers. Clicks expected to open a modal window are posted with invokeLater,
 * because run inside enEdt they would hold the test thread until a window that nothing else could
 * close was closed.
 */
package lordelix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.FutureTask;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import opus.domain.OpusParameters;
import opus.ui.components.JOpusFrame;
import opus.ui.components.JOpusInteger;

// Runs the screen under a display (xvfb-run) through its own classes, on the shipped data file.
public class LordeLixUITest {

    /**
     * Twelve "@"-separated values for Llamador; the first test expects the header label built from
     * the third, fourth, fifth and seventh of them, "0001 Casa_Central/JPEREZ/07".
     */
    private static final String CAMPOS = "localhost:8080@/opus@0001@Casa_Central@JPEREZ@clave@07@CC@8080@tty07@N@es";

    /**
     * Since mostrada returns the first showing window of a type, a frame or dialog left open here
     * would be found in place of the one the next test opens.
     */
    @AfterEach
    public void cerrarVentanas() throws Exception {
        enEdt(() -> {
            for (Window w : Window.getWindows()) {
                w.dispose();
            }
            return null;
        });
    }

    @Test
    public void llamadorAbreLaPantallaOMuestraElError() throws Exception {
        // Called on the test thread: with valid fields it opens the frame and returns, and the
        // frame is then polled for.
        Llamador.main(new String[]{CAMPOS});
        JOpusFrame frame = esperar(() -> mostrada(JOpusFrame.class));
        assertTrue(enEdt(() -> textos(frame, JLabel.class).contains("0001 Casa_Central/JPEREZ/07")));
        assertTrue(clavesAbiertas(frame));
        frame.dispose();

        // With three fields instead of twelve the call is expected to end in the error dialog, so
        // it runs on its own thread, leaving the test thread free to find and close that dialog.
        new Thread(() -> Llamador.main(new String[]{"a@b@c"})).start();
        JOptionPane error = opcion();
        // The pane's message is a panel here; its label texts are joined by the list's toString so
        // the exception's class name can be matched as a substring.
        assertTrue(enEdt(() -> textos((Container) error.getMessage(), JLabel.class).toString()).contains("ArrayIndexOutOfBoundsException"));
    }

    @Test
    public void mainAbreLaPantallaConLaSucursalAbierta() throws Exception {
        LordeLixUI.main(new String[0]);
        JOpusFrame frame = esperar(() -> mostrada(JOpusFrame.class));
        // With no arguments main uses its own parameters, not those of CAMPOS.
        assertTrue(enEdt(() -> textos(frame, JLabel.class).contains("0000 Jb/USUARIO/99")));
        assertTrue(clavesAbiertas(frame));
    }

    @Test
    public void cargarLlenaLaGrillaOAvisaQueNoHayDatos() throws Exception {
        LordeLixUI ui = abrir();
        List<Boolean> enElEdt = new CopyOnWriteArrayList<>();
        // Records, for each replacement of the grid's model, whether it ran on the event thread;
        // the check of a single true means the load set the model once and only on that thread.
        ui.tblCaja.addPropertyChangeListener("model", e -> enElEdt.add(SwingUtilities.isEventDispatchThread()));
        cargar(ui, "0001", "010", "020");
        assertEquals(Arrays.asList(true), enElEdt);
        // Profiles 010 to 020 of branch 0001 give three rows, 1001, 1002 and 1004; with no profile
        // range the same branch gives four, as the export test shows with 1003.
        assertEquals(3, ui.tblCaja.getRowCount());
        // Column 8 holds the amount as a Double and column 10 the voided flag as a Boolean, which
        // the two renderer checks below depend on.
        assertEquals(Arrays.asList("1001", "05/01/2026", "010", "Transferencia entre cajas", "11010001", "Caja en pesos",
                "01", "UYU", 1234.5, "Apertura de caja", false), fila(ui.tblCaja, 0));
        assertEquals("1002", ui.tblCaja.getValueAt(1, 0));
        assertEquals("1004", ui.tblCaja.getValueAt(2, 0));
        // The amount 1234.5 is expected shown with a thousands separator and two decimals.
        assertEquals("1,234.50", enEdt(() -> ((JLabel) ui.tblCaja.prepareRenderer(ui.tblCaja.getCellRenderer(0, 8), 0, 8)).getText()));
        assertInstanceOf(JCheckBox.class, enEdt(() -> ui.tblCaja.prepareRenderer(ui.tblCaja.getCellRenderer(0, 10), 0, 10)));
        assertTrue(ui.btnZooming.isEnabled());

        // A transaction range of 9000 to 9999 matches no row, which brings the no-data message.
        enEdt(() -> {
            ui.txtTransIni.setText("9000");
            ui.txtTransFin.setText("9999");
            return null;
        });
        // Posted, not run through enEdt, because the message dialog is modal and would block
        // invokeAndWait until closed.
        SwingUtilities.invokeLater(ui.btnCargar::doClick);
        assertEquals("No hay datos para mostrar", opcion().getMessage());
        assertFalse(ui.btnZooming.isEnabled());
        assertFalse(ui.btnExportar.isEnabled());
    }

    @Test
    public void validaRechazaSucursalVaciaYPerfilesInvertidos() throws Exception {
        LordeLixUI ui = abrir();
        // On the fresh screen the branch field is empty, so the branch check fails first.
        SwingUtilities.invokeLater(ui.btnCargar::doClick);
        assertEquals("Sucursal no puede estar vacia", opcion().getMessage());
        enEdt(() -> {
            ui.txtSucursal.setText("0001");
            ui.txtPerfilIni.setText("030");
            ui.txtPerfilFin.setText("010");
            return null;
        });
        SwingUtilities.invokeLater(ui.btnCargar::doClick);
        assertEquals("Perfil final no puede ser anterior a Perfil inicial", opcion().getMessage());
    }

    @Test
    public void salirDeCuentaDescribeOAvisaYLimpia() throws Exception {
        LordeLixUI ui = abrir();
        enEdt(() -> {
            ui.txtCuentaIni.setText("11010002");
            // Run inside enEdt because a known account shows no dialog; the description is set by
            // the time the task returns.
            salir(ui);
            return null;
        });
        assertEquals("Caja en dolares", ui.txtCuentaIniDsc.getText());

        enEdt(() -> {
            ui.txtCuentaIni.setText("99999999");
            return null;
        });
        // An unknown account shows a modal message, so the focus loss is posted instead.
        SwingUtilities.invokeLater(() -> salir(ui));
        assertEquals("Cuenta inexistente", opcion().getMessage());
        // Polled because the fields are cleared only after the message closes, and opcion closes
        // it asynchronously.
        esperar(() -> ui.txtCuentaIni.getText().isEmpty() && ui.txtCuentaIniDsc.getText().isEmpty());
    }

    @Test
    public void dialogoFijaSucursalPerfilesYFlagsYSeCierraConX() throws Exception {
        JFrame padre = new JFrame();
        SwingUtilities.invokeLater(() -> {
            try {
                // A parent frame, branch 0002 and profiles 010 and 020 fixed, both flags false;
                // posted because showing the modal dialog blocks the calling thread until it
                // closes.
                LordeLixUI.cargarFrame(padre, parametros(), new ArrayList<>(Arrays.asList("010", "020")), "0002", false, false);
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        });
        JDialog dialog = esperar(() -> mostrada(JDialog.class));
        assertTrue(dialog.isModal());
        // Both lists come from buscar in the same order, and each JOpusInteger is a text
        // component, so textos holds one string per field and an index in one picks the same field
        // in the other; a value not found gives index -1 and an exception.
        List<JOpusInteger> claves = buscar(dialog, JOpusInteger.class);
        List<String> textos = enEdt(() -> textos(dialog, JOpusInteger.class));
        for (String fija : new String[]{"0002", "010", "020"}) {
            assertFalse(claves.get(textos.indexOf(fija)).isEnabled());
        }
        assertTrue(enEdt(() -> textos(dialog, Component.class)).containsAll(Arrays.asList("Sucursal Norte", "Transferencia entre cajas", "Deposito bancario")));

        JTable tabla = buscar(dialog, JTable.class).get(0);
        SwingUtilities.invokeLater(boton(dialog, "Cargar")::doClick);
        esperar(() -> tabla.getRowCount() > 0);
        // Branch 0002 within profiles 010 to 020 is expected to give 1005 and 1008 as its first
        // two rows.
        assertEquals(Arrays.asList("1005", "1008"), enEdt(() -> Arrays.asList(tabla.getValueAt(0, 0), tabla.getValueAt(1, 0))));

        SwingUtilities.invokeLater(boton(dialog, "X")::doClick);
        esperar(() -> !dialog.isDisplayable());
    }

    @Test
    public void zoomMuestraLaFilaElegidaOElErrorSinFila() throws Exception {
        LordeLixUI ui = abrir();
        cargar(ui, "0001", "", "");
        enEdt(() -> {
            ui.tblCaja.setRowSelectionInterval(1, 1);
            ui.btnZooming.doClick();
            return null;
        });
        JDialog zoom = esperar(() -> mostrada(JDialog.class));
        // Row 1 is transfer 1002; the zoom shows its date as dd/MM/yyyy, its amount 15000 as
        // "15,000.00" and a false voided flag as "No".
        assertTrue(enEdt(() -> textos(zoom, JLabel.class)).containsAll(Arrays.asList("1002", "12/02/2026", "Bancos", "15,000.00", "No")));
        SwingUtilities.invokeLater(boton(zoom, "Cerrar")::doClick);
        esperar(() -> !zoom.isDisplayable());

        enEdt(() -> {
            ui.tblCaja.clearSelection();
            // With no selected row the zoom is expected to end in the error pane naming an
            // IndexOutOfBoundsException.
            ui.btnZooming.doClick();
            return null;
        });
        JOptionPane error = opcion();
        assertTrue(enEdt(() -> textos((Container) error.getMessage(), JLabel.class).toString()).contains("IndexOutOfBoundsException"));
    }

    @Test
    public void ayudaEligeOCancelaLaSucursal() throws Exception {
        LordeLixUI ui = abrir();
        SwingUtilities.invokeLater(ui.btnAyuSucursal::doClick);
        JDialog ayuda = esperar(() -> mostrada(JDialog.class));
        enEdt(() -> {
            // Row 1 of the help table is expected to be branch 0002, Sucursal Norte; accepting
            // fills both fields.
            buscar(ayuda, JTable.class).get(0).setRowSelectionInterval(1, 1);
            boton(ayuda, "Aceptar").doClick();
            return null;
        });
        esperar(() -> ui.txtSucursal.getText().equals("0002") && ui.txtSucursalDsc.getText().equals("Sucursal Norte"));

        SwingUtilities.invokeLater(ui.btnAyuSucursal::doClick);
        JDialog otra = esperar(() -> mostrada(JDialog.class));
        enEdt(() -> {
            buscar(otra, JTable.class).get(0).setRowSelectionInterval(0, 0);
            // Cancelling after selecting row 0 must leave the earlier choice of 0002 untouched.
            boton(otra, "Cancelar").doClick();
            return null;
        });
        esperar(() -> !otra.isDisplayable());
        assertEquals("0002", ui.txtSucursal.getText());
        assertEquals("Sucursal Norte", ui.txtSucursalDsc.getText());
    }

    @Test
    public void exportarEscribeLaGrillaEnExcel() throws Exception {
        LordeLixUI ui = abrir();
        cargar(ui, "0001", "", "");
        File carpeta = Files.createTempDirectory("caja").toFile();
        SwingUtilities.invokeLater(ui.btnExportar::doClick);
        JFileChooser chooser = buscar(esperar(() -> mostrada(JDialog.class)), JFileChooser.class).get(0);
        enEdt(() -> {
            // Only the name caja is given; the export is expected to write caja.xls.
            chooser.setSelectedFile(new File(carpeta, "caja"));
            chooser.approveSelection();
            return null;
        });
        // The hidden busy label is taken as the end of the export before the file is opened.
        esperar(() -> !ui.lblProcesando.isVisible());
        try (HSSFWorkbook libro = new HSSFWorkbook(Files.newInputStream(new File(carpeta, "caja.xls").toPath()))) {
            Sheet hoja = libro.getSheetAt(0);
            // One header row, holding the eleven grid column names, plus the four transfers of
            // branch 0001.
            assertEquals(5, hoja.getPhysicalNumberOfRows());
            Row titulos = hoja.getRow(0);
            for (int c = 0; c < 11; c++) {
                assertEquals(ui.tblCaja.getColumnName(c), titulos.getCell(c).getStringCellValue());
            }
            // Row 3 is the third transfer, 1003; its amount is stored as a number and its voided
            // flag as a boolean cell, true here.
            Row fila = hoja.getRow(3);
            assertEquals("1003", fila.getCell(0).getStringCellValue());
            assertEquals("Retiro de caja", fila.getCell(3).getStringCellValue());
            assertEquals(500, fila.getCell(8).getNumericCellValue());
            assertTrue(fila.getCell(10).getBooleanCellValue());
        }
    }

    private static OpusParameters parametros() {
        // Seven-value constructor: server, path, company 0000, user USUARIO, key, terminal 99 and
        // company description.
        return new OpusParameters("localhost:8080", "/opus", "0000", "USUARIO", "clave", "99", "Prueba");
    }

    // The standalone screen, as cargarFrame opens it without a parent.
    private static LordeLixUI abrir() throws Exception {
        // Built on the event thread; the constructor may throw any Throwable, which is wrapped
        // because a Callable can only throw Exception.
        return enEdt(() -> {
            try {
                return new LordeLixUI(parametros(), null, "0000", true, true);
            } catch (Throwable e) {
                throw new Exception(e);
            }
        });
    }

    private static void cargar(LordeLixUI ui, String sucursal, String perfilIni, String perfilFin) throws Exception {
        enEdt(() -> {
            ui.txtSucursal.setText(sucursal);
            ui.txtPerfilIni.setText(perfilIni);
            ui.txtPerfilFin.setText(perfilFin);
            // Run inside enEdt, so this helper suits only loads that show no modal message; the
            // wait below lets the load finish even if it ends after the click returns.
            ui.btnCargar.doClick();
            return null;
        });
        esperar(() -> ui.btnExportar.isEnabled() && !ui.lblProcesando.isVisible());
    }

    private static void salir(LordeLixUI ui) {
        // Calls each focus listener directly with a FOCUS_LOST event whose opposite is
        // txtCuentaFin, as if focus moved there, with no real focus needed; it runs on the
        // caller's thread, so callers run or post it on the event thread.
        for (FocusListener l : ui.txtCuentaIni.getFocusListeners()) {
            l.focusLost(new FocusEvent(ui.txtCuentaIni, FocusEvent.FOCUS_LOST, false, ui.txtCuentaFin));
        }
    }

    // Whether the branch, account and profile fields are all open to typing.
    private static boolean clavesAbiertas(Container c) {
        return buscar(c, JOpusInteger.class).stream().allMatch(Component::isEnabled);
    }

    private static List<Object> fila(JTable tabla, int f) throws Exception {
        return enEdt(() -> {
            List<Object> valores = new ArrayList<>();
            for (int c = 0; c < tabla.getColumnCount(); c++) {
                valores.add(tabla.getValueAt(f, c));
            }
            return valores;
        });
    }

    // The option pane of the message dialog that shows next; the dialog is closed.
    private static JOptionPane opcion() throws Exception {
        // A showing dialog without an option pane counts as not yet, so polling goes on.
        JDialog dialogo = esperar(() -> {
            JDialog d = mostrada(JDialog.class);
            return d != null && !buscar(d, JOptionPane.class).isEmpty() ? d : null;
        });
        JOptionPane pane = buscar(dialogo, JOptionPane.class).get(0);
        // Disposal is posted, so the dialog may still be open when this returns; the pane's
        // message can still be read afterwards.
        SwingUtilities.invokeLater(dialogo::dispose);
        return pane;
    }

    private static <T extends Window> T mostrada(Class<T> tipo) {
        // Scans in the order Window.getWindows gives and returns the first showing window of the
        // type, or null, which esperar reads as not yet.
        for (Window w : Window.getWindows()) {
            if (tipo.isInstance(w) && w.isShowing()) {
                return tipo.cast(w);
            }
        }
        return null;
    }

    private static AbstractButton boton(Container c, String texto) {
        // Depth-first, so the first button with exactly this text wins; none fails the test at
        // once.
        for (JButton b : buscar(c, JButton.class)) {
            if (texto.equals(b.getText())) {
                return b;
            }
        }
        throw new AssertionError("no button " + texto);
    }

    /**
     * Depth-first with each parent ahead of its children, leaving out c itself; every Swing
     * component is a Container, so it looks inside all of them.
     */
    private static <T extends Component> List<T> buscar(Container c, Class<T> tipo) {
        List<T> lista = new ArrayList<>();
        for (Component h : c.getComponents()) {
            if (tipo.isInstance(h)) {
                lista.add(tipo.cast(h));
            }
            if (h instanceof Container) {
                lista.addAll(buscar((Container) h, tipo));
            }
        }
        return lista;
    }

    private static List<String> textos(Container c, Class<? extends Component> tipo) {
        List<String> lista = new ArrayList<>();
        for (Component h : buscar(c, tipo)) {
            // Only labels and text components give a string; other matches are skipped.
            if (h instanceof JLabel) {
                lista.add(((JLabel) h).getText());
            } else if (h instanceof javax.swing.text.JTextComponent) {
                lista.add(((javax.swing.text.JTextComponent) h).getText());
            }
        }
        return lista;
    }

    private static <T> T esperar(Callable<T> condicion) throws Exception {
        // Up to 100 tries 100 ms apart, about ten seconds; null and Boolean.FALSE mean not yet,
        // and any other value, such as a found window or true, is returned.
        for (int i = 0; i < 100; i++) {
            // An exception in the condition ends the wait at once, rethrown by enEdt as an
            // ExecutionException.
            T valor = enEdt(condicion);
            if (valor != null && !Boolean.FALSE.equals(valor)) {
                return valor;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("timed out");
    }

    /**
     * The FutureTask keeps the task's exception so get rethrows it as ExecutionException; this
     * must not be called from the event thread, where invokeAndWait throws an Error, and a task
     * that opens a modal dialog keeps it from returning until that dialog closes.
     */
    private static <T> T enEdt(Callable<T> tarea) throws Exception {
        FutureTask<T> futuro = new FutureTask<>(tarea);
        SwingUtilities.invokeAndWait(futuro);
        return futuro.get();
    }
}
