/*
 * Builds a Swing window that filters cash transfers by transaction, date, branch, account, profile
 * and terminal ranges and lists the matches in a read-only grid. The window is either an
 * undecorated top-level frame or a dialog owned by a parent window. Exactly one of frame and
 * dialog is set, and most handlers choose their behaviour by testing frame != null. initComponents
 * lays out the widgets and must run before initComponents2, which adds defaults, lookups,
 * renderers and the table model. Loading, export and zoom each run in a Worker off the event
 * thread: cargar stores the query result in transferencias and rebuilds the grid from it, and
 * cargarZooming maps the selected grid row back into that same list to fetch one transfer's
 * detail.
 */
package lordelix;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingWorker;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.text.JTextComponent;

import opus.domain.OpusParameters;
import opus.domain.cash.TransferenciaCaja;
import opus.domain.cash.TransferenciaCajas;
import opus.domain.stock.RangoEspecial;
import opus.domain.stock.RangoMovimientos;
import opus.domain.stock.RangoPrincipal;
import opus.domain.stock.Rangos;
import opus.lang.tools.GenericJTableModel;
import opus.tools.binding.ClassXMLBinding;
import opus.ui.components.JImagePanel;
import opus.ui.components.JOpusCalendar;
import opus.ui.components.JOpusFrame;
import opus.ui.components.JOpusInteger;
import opus.ui.components.JOpusText;
import opus.ui.dialogs.OpusErrorTraceDialog;
import opus.ui.listeners.MoveMouseListener;
import opus.ui.tools.StandardHelp;
import opus.ui.tools.UITools;
import opus.ui.tools.menu.OpusPopMenuHelper;
import opus.ui.tools.table.renderers.TableCheckRenderer;
import opus.ui.tools.table.renderers.TableDoubleRenderer;
import opus.ui.tools.table.renderers.TableStringRenderer;
import opus.ui.tools.throwables.ShowThrowable;
import opus.ui.tools.zoom.ZoomUI;
import opus.ws.persistence.OpusBasicController;
import opus.ws.persistence.OpusCashController;

import utiles.DateUtils;

/**
 * Creating an instance builds and shows its window. Callers therefore use cargarFrame or a
 * constructor and need not keep the reference. Every widget is a field so the layout code, the
 * event handlers and the Worker can all reach it.
 */
@SuppressWarnings({"unchecked", "serial"})
public class LordeLixUI {

    // Shared connection settings. They are passed to both controllers, to each StandardHelp lookup
    // and to ZoomUI, and they supply the text of the status label.
    private final OpusParameters params;
    // May be null or empty. When it has entries, initComponents2 locks the profile range to its
    // first and last entries. With a single entry, start and end are the same profile.
    private final ArrayList<String> perfPrevios;
    // Compared with "0000" in initComponents2, so it must not be null. Any other value fixes the
    // branch field to this code. With "0000" the user has to pick a branch, because valida rejects
    // an empty branch.
    private final String sucursal;
    // Copied into the movement range of each query in cargar. A frame opened through cargarFrame
    // always gets true here, whatever the caller passed.
    private final boolean veoAnuladas;
    // Copied into the special range of each query in cargar. Like veoAnuladas, it is forced to
    // true when cargarFrame opens a frame.
    private final boolean veoPendientes;
    // Created in initComponents2 before the default-definition block runs, because that block
    // already calls it to look up branch and profile descriptions.
    private OpusBasicController basicController;
    // Used only for transfer queries: by cargar for the list and by cargarZooming for one
    // transfer's detail.
    private OpusCashController cashController;
    // Created in initComponents2 but installed on tblCaja only by cargarGrilla. Until the first
    // successful load, the table shows the empty DefaultTableModel set in initComponents.
    private GenericJTableModel model;
    // Eleven headers. The position of each header must match the cell index written in
    // cargarGrilla and the column index used in adjustColumns. "Descripción" appears twice: index
    // 3 describes the profile and index 5 describes the account.
    private final String[] columnsName = new String[]{"TransId", "Fecha", "Perfil ID", "Descripción",
        "Cuenta Id ", "Descripción", "TT", "Mon.", "Importe", "Concepto", "Anulada"};
    // Row data of the grid, with one row per transfer and one cell per header. It is rebuilt on
    // each load and set to null by borrarGrilla.
    private Object[][] objes;
    // Parallel to columnsName. Index 8 is Double for the amount and index 10 is Boolean for the
    // annulled flag. These match the double and check renderers chosen in adjustColumns.
    private final Class[] columnsType = new Class[]{String.class, String.class, String.class, String.class,
        String.class, String.class, String.class, String.class, Double.class, String.class, Boolean.class};
    // Eleven false entries, one per column, so no cell of the grid can be edited.
    private final boolean[] canEdit = new boolean[]{false, false, false, false, false, false, false, false, false,
        false, false};
    // The three renderers are built once in initComponents2 and reattached to columns by
    // adjustColumns after each model install.
    private TableStringRenderer stringRender;
    private TableDoubleRenderer dblRender;
    private TableCheckRenderer chkRender;
    // Set only by the frame constructor. Handlers treat a non-null frame as frame mode and
    // otherwise use dialog.
    private JOpusFrame frame;
    // Set only by the dialog constructor. It is the owner for help lookups, zoom and messages when
    // there is no frame.
    private JDialog dialog;
    // Holds the last query result. Row i of the grid shows list element i, and cargarZooming
    // depends on that to find the selected transfer.
    private TransferenciaCajas transferencias;
    // Built for tblCaja in initComponents2. Worker mode "2" uses its excel method to export the
    // grid.
    private OpusPopMenuHelper popup;
    public JButton btnAyuCuentaFin;
    public JButton btnAyuCuentaIni;
    public JButton btnAyuPerfilFin;
    public JButton btnAyuPerfilIni;
    public JButton btnAyuSucursal;
    public JButton btnCancelar;
    public JButton btnExportar;
    public JButton btnZooming;
    public JButton btnMinimizar;
    public JButton btnCargar;
    public JButton btnCerrar;
    public JImagePanel jImagePanel1;
    public JImagePanel jImagePanel4;
    public JLabel jLabel1;
    public JLabel jLabel10;
    public JLabel jLabel11;
    public JLabel jLabel12;
    public JLabel jLabel13;
    public JLabel jLabel14;
    public JLabel jLabel15;
    public JLabel jLabel2;
    public JLabel jLabel3;
    public JLabel jLabel4;
    public JLabel jLabel5;
    public JLabel jLabel6;
    public JLabel jLabel7;
    public JLabel jLabel8;
    public JLabel jLabel9;
    public JPanel jPanel1;
    public JPanel jPanel10;
    public JPanel jPanel2;
    public JPanel jPanel3;
    public JPanel jPanel4;
    public JPanel jPanel5;
    public JPanel jPanel6;
    public JPanel jPanel7;
    public JPopupMenu jPopupMenu1;
    public JScrollPane jScrollPane1;
    public JLabel lblLoad;
    public JLabel lblProcesando;
    public JLabel lblTerminal;
    public JLabel lblTitulo;
    public JPanel pnlBottom;
    public JImagePanel pnlGrilla;
    public JPanel pnlTitulo;
    public JTable tblCaja;
    public JOpusInteger txtCuentaFin;
    public JOpusText txtCuentaFinDsc;
    public JOpusInteger txtCuentaIni;
    public JOpusText txtCuentaIniDsc;
    public JOpusCalendar txtFecFin;
    public JOpusCalendar txtFecIni;
    public JOpusInteger txtPerfilFin;
    public JOpusText txtPerfilFinDsc;
    public JOpusInteger txtPerfilIni;
    public JOpusText txtPerfilIniDsc;
    public JOpusInteger txtSucursal;
    public JOpusText txtSucursalDsc;
    public JOpusText txtTerminalFin;
    public JOpusText txtTerminalIni;
    public JOpusText txtTransFin;
    public JOpusText txtTransIni;

    // Builds and shows a standalone frame. The frame is created before initComponents(1) runs,
    // because that method sets the close operation, size and content pane on it.
    public LordeLixUI(OpusParameters params, ArrayList<String> perfPrevios, String sucursal, boolean veoAnuladas,
            boolean veoPendientes) throws Throwable {
        this.params = params;
        this.perfPrevios = perfPrevios;
        this.sucursal = sucursal;
        this.veoAnuladas = veoAnuladas;
        this.veoPendientes = veoPendientes;
        frame = new JOpusFrame();
        this.initComponents(1);
        this.initComponents2(1);
        // The frame becomes visible only after both init passes, so it first appears with its
        // defaults and lookups already filled in.
        frame.setVisible(true);
    }

    // Builds a dialog over parent. frame stays null, so every handler that tests frame != null
    // takes its dialog branch for this instance.
    public LordeLixUI(OpusParameters params, ArrayList<String> perfPrevios, String sucursal, boolean veoAnuladas,
            boolean veoPendientes, Window parent, boolean modal) throws Throwable {
        this.params = params;
        this.perfPrevios = perfPrevios;
        this.sucursal = sucursal;
        this.veoAnuladas = veoAnuladas;
        this.veoPendientes = veoPendientes;
        // The owner type decides which JDialog constructor is used. A parent that is neither a
        // Frame nor a JDialog fails the cast with a ClassCastException.
        if (parent instanceof Frame) {
            dialog = new JDialog((Frame) parent, modal);
        } else {
            dialog = new JDialog((JDialog) parent, modal);
        }
        this.initComponents(2);
        this.initComponents2(2);
        // When modal is true, setVisible blocks until the dialog is disposed. This constructor,
        // and cargarFrame after it, return only once the user has closed the window.
        dialog.setVisible(true);
    }

    // With a null parent it opens a standalone frame and passes true for both flags, ignoring
    // veoAnuladas and veoPendientes. With a parent it opens a modal dialog that uses the caller's
    // flags.
    public static void cargarFrame(Window parent, OpusParameters params, ArrayList<String> perfPrevios, String sucursal,
            boolean veoAnuladas, boolean veoPendientes) throws Throwable {
        if (parent == null) {
            new LordeLixUI(params, perfPrevios, sucursal, true, true);
        } else {
            new LordeLixUI(params, perfPrevios, sucursal, veoAnuladas, veoPendientes, parent, true);
        }
    }

    // Second setup pass. It relies on every widget created by initComponents. The modo value must
    // match the one passed to initComponents: 1 for frame and 2 for dialog.
    private void initComponents2(int modo) throws Throwable {
        //MOVER POR TITULO
        MoveMouseListener mm = new MoveMouseListener(pnlTitulo);
        // The same listener is registered for both press events and motion events, so it receives
        // the press that starts a drag and the drags that follow.
        pnlTitulo.addMouseListener(mm);
        pnlTitulo.addMouseMotionListener(mm);
        //ICONO
        Image icon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/Images/cubito.png"));
        // In dialog mode the minimize button is hidden, because its handler works on frame, which
        // is null for a dialog.
        if (modo == 1) {
            frame.setIconImage(icon);
            frame.setLocationRelativeTo(null);
        } else {
            dialog.setIconImage(icon);
            dialog.setLocationRelativeTo(null);
            btnMinimizar.setVisible(false);
        }
        //IMAGEN DE ESPERA
        ImageIcon loadin = new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/Images/loading2aaa.gif")));
        lblLoad.setIcon(loadin);
        // An animated GIF in an ImageIcon repaints through its image observer. Setting the label
        // as observer keeps the spinner moving while the label is visible.
        loadin.setImageObserver(lblLoad);
        lblLoad.setSize(27, 27);
        // The spinner and the "Procesando" text stay hidden until a Worker shows them. Worker.done
        // hides them again.
        lblLoad.setVisible(false);
        lblProcesando.setVisible(false);

        basicController = new OpusBasicController(params);
        cashController = new OpusCashController(params);

        //DEFINICIONES DEFAULT
        txtFecIni.setDate(DateUtils.convertStringToDate("01011980"));
        txtFecFin.setDate(DateUtils.convertStringToDate("31122079"));
        // For a fixed branch, the field and its help button are disabled and the description is
        // fetched once here. cargar then sends this code as both branch start and branch end.
        if (!sucursal.equals("0000")) {
            txtSucursal.setEnabled(false);
            btnAyuSucursal.setEnabled(false);
            String desc = basicController.getDescripcionDeClave("SUC", sucursal, "SUC", "0001");
            txtSucursal.setText(sucursal);
            txtSucursalDsc.setText(desc);
        }

        // The profile range is locked to the caller's list. Element 0 becomes the start and the
        // last element becomes the end, each with its description. With a one-element list, both
        // fields hold the same profile.
        if (perfPrevios != null && perfPrevios.size() > 0) {
            txtPerfilIni.setEnabled(false);
            txtPerfilIni.setText(perfPrevios.get(0));
            String desc = basicController.getDescripcionDeClave("NMVS", perfPrevios.get(0), "nnV", "0001");
            txtPerfilIniDsc.setText(desc);
            btnAyuPerfilIni.setEnabled(false);

            txtPerfilFin.setEnabled(false);
            txtPerfilFin.setText(perfPrevios.get(perfPrevios.size() - 1));
            desc = basicController.getDescripcionDeClave("NMVS", perfPrevios.get(perfPrevios.size() - 1), "nnV", "0001");
            txtPerfilFinDsc.setText(desc);
            btnAyuPerfilFin.setEnabled(false);
        }

        // Zoom and export stay disabled until cargar returns at least one transfer, because both
        // depend on a loaded grid.
        btnZooming.setEnabled(false);
        btnExportar.setEnabled(false);

        //CARGO RENDERS
        stringRender = new TableStringRenderer();
        dblRender = new TableDoubleRenderer("#,##0.00");
        chkRender = new TableCheckRenderer();

        //CargarTerminal
        lblTerminal.setText(params.getEnterprise() + " " + params.getEntDescription() + "/" + params.getUser() + "/" + params.getTerminal());

        // objes is still null at this point, so the model starts without rows. cargarGrilla later
        // replaces its data and installs it on the table.
        model = new GenericJTableModel(objes, columnsName, canEdit, columnsType);

        //POPUP MENU PARA EXCELS:
        popup = new OpusPopMenuHelper(tblCaja, 0, false, true);
    }

    @SuppressWarnings("unchecked")
    private void initComponents(int modo) {
        jPopupMenu1 = new JPopupMenu();
        pnlBottom = new JPanel();
        jPanel4 = new JPanel();
        btnCancelar = new JButton();
        jPanel10 = new JPanel();
        lblProcesando = new JLabel();
        lblLoad = new JLabel();
        jPanel5 = new JPanel();
        lblTerminal = new JLabel();
        pnlTitulo = new JPanel();
        jImagePanel4 = new JImagePanel();
        jPanel3 = new JPanel();
        jLabel6 = new JLabel();
        jLabel7 = new JLabel();
        lblTitulo = new JLabel();
        jPanel2 = new JPanel();
        btnMinimizar = new JButton();
        btnCerrar = new JButton();
        jImagePanel1 = new JImagePanel();
        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        txtTransFin = new JOpusText();
        txtTransIni = new JOpusText();
        txtFecIni = new JOpusCalendar();
        txtFecFin = new JOpusCalendar();
        jLabel5 = new JLabel();
        txtPerfilIni = new JOpusInteger();
        jLabel8 = new JLabel();
        jLabel9 = new JLabel();
        txtPerfilIniDsc = new JOpusText();
        btnAyuPerfilFin = new JButton();
        jLabel10 = new JLabel();
        txtTerminalIni = new JOpusText();
        jLabel11 = new JLabel();
        txtTerminalFin = new JOpusText();
        jLabel12 = new JLabel();
        txtSucursal = new JOpusInteger();
        jLabel13 = new JLabel();
        txtPerfilFin = new JOpusInteger();
        txtPerfilFinDsc = new JOpusText();
        btnAyuPerfilIni = new JButton();
        txtCuentaIni = new JOpusInteger();
        txtCuentaIniDsc = new JOpusText();
        btnAyuCuentaIni = new JButton();
        btnCargar = new JButton();
        jLabel14 = new JLabel();
        txtSucursalDsc = new JOpusText();
        btnAyuSucursal = new JButton();
        jLabel15 = new JLabel();
        txtCuentaFin = new JOpusInteger();
        txtCuentaFinDsc = new JOpusText();
        btnAyuCuentaFin = new JButton();
        pnlGrilla = new JImagePanel();
        jPanel6 = new JPanel();
        btnZooming = new JButton();
        btnExportar = new JButton();
        jPanel7 = new JPanel();
        jScrollPane1 = new JScrollPane();
        tblCaja = new JTable();

        // The window is undecorated in both modes. The black title panel and its own minimize and
        // close buttons take the place of the system title bar. Both modes have a minimum size of
        // 800 by 600.
        if (modo == 1) {
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            frame.setMinimumSize(new Dimension(800, 600));
            frame.setUndecorated(true);
        } else {
            dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
            dialog.setMinimumSize(new Dimension(800, 600));
            dialog.setUndecorated(true);
        }

        // The bottom bar is a BorderLayout: the terminal label on the left, the loading indicator
        // in the center, and the cancel button on the right.
        pnlBottom.setBorder(BorderFactory.createLineBorder(Color.black));
        pnlBottom.setMaximumSize(new Dimension(800, 50));
        pnlBottom.setMinimumSize(new Dimension(800, 50));
        pnlBottom.setPreferredSize(new Dimension(800, 50));
        pnlBottom.setLayout(new BorderLayout());

        jPanel4.setPreferredSize(new Dimension(250, 48));
        jPanel4.setLayout(new FlowLayout(FlowLayout.RIGHT, 10, 12));

        btnCancelar.setBackground(Color.black);
        btnCancelar.setFont(new Font("Tahoma", Font.BOLD, 11));
        btnCancelar.setForeground(Color.white);
        btnCancelar.setText("Cancelar");
        btnCancelar.setMaximumSize(new Dimension(100, 25));
        btnCancelar.setMinimumSize(new Dimension(100, 25));
        btnCancelar.setPreferredSize(new Dimension(100, 25));
        btnCancelar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnCancelarActionPerformed(evt);
            }
        });
        jPanel4.add(btnCancelar);

        pnlBottom.add(jPanel4, BorderLayout.LINE_END);

        jPanel10.setLayout(new FlowLayout(FlowLayout.LEFT, 10, 12));

        lblProcesando.setText("Procesando");
        jPanel10.add(lblProcesando);

        jPanel10.add(lblLoad);

        pnlBottom.add(jPanel10, BorderLayout.CENTER);

        jPanel5.setPreferredSize(new Dimension(250, 48));
        jPanel5.setLayout(new FlowLayout(FlowLayout.LEFT, 10, 16));

        lblTerminal.setFont(new Font("Tahoma", Font.PLAIN, 12));
        lblTerminal.setText("jLabel30");
        jPanel5.add(lblTerminal);

        pnlBottom.add(jPanel5, BorderLayout.LINE_START);

        // The content pane's BorderLayout takes the bottom bar at SOUTH, the title at PAGE_START
        // and the form with the grid at CENTER.
        if (modo == 1) {
            frame.getContentPane().add(pnlBottom, BorderLayout.SOUTH);
        } else {
            dialog.getContentPane().add(pnlBottom, BorderLayout.SOUTH);
        }

        pnlTitulo.setBackground(Color.black);
        pnlTitulo.setBorder(BorderFactory.createLineBorder(Color.black));
        pnlTitulo.setMaximumSize(new Dimension(800, 30));
        pnlTitulo.setMinimumSize(new Dimension(800, 30));
        pnlTitulo.setPreferredSize(new Dimension(800, 30));
        pnlTitulo.setLayout(new BorderLayout());

        jImagePanel4.setImgName("cuboT.png");
        jImagePanel4.setPreferredSize(new Dimension(30, 28));

        // The image panel's GroupLayout is only a 30 by 28 gap that can stretch, so the panel
        // holds its size for the title icon.
        GroupLayout jImagePanel4Layout = new GroupLayout(jImagePanel4);
        jImagePanel4.setLayout(jImagePanel4Layout);
        jImagePanel4Layout.setHorizontalGroup(
            jImagePanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 30, Short.MAX_VALUE)
        );
        jImagePanel4Layout.setVerticalGroup(
            jImagePanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 28, Short.MAX_VALUE)
        );

        pnlTitulo.add(jImagePanel4, BorderLayout.LINE_START);

        // The title text panel is transparent, so the title panel's black background shows behind
        // the white and red labels.
        jPanel3.setMaximumSize(new Dimension(780, 30));
        jPanel3.setMinimumSize(new Dimension(780, 30));
        jPanel3.setOpaque(false);
        jPanel3.setPreferredSize(new Dimension(450, 30));

        FlowLayout flowLayout3 = new FlowLayout(FlowLayout.LEFT, 5, 1);
        flowLayout3.setAlignOnBaseline(true);
        jPanel3.setLayout(flowLayout3);

        jLabel6.setFont(new Font("Arial", Font.PLAIN, 24));
        jLabel6.setForeground(Color.white);
        jLabel6.setText("OPUS");
        jPanel3.add(jLabel6);

        jLabel7.setFont(new Font("Arial", Font.BOLD, 22));
        jLabel7.setForeground(new Color(255, 0, 51));
        jLabel7.setText("Software");
        jPanel3.add(jLabel7);

        lblTitulo.setFont(new Font("Arial", Font.PLAIN, 24));
        lblTitulo.setForeground(Color.white);
        lblTitulo.setText("   Planes Contables por Cuentas");
        jPanel3.add(lblTitulo);

        pnlTitulo.add(jPanel3, BorderLayout.CENTER);

        jPanel2.setOpaque(false);
        jPanel2.setPreferredSize(new Dimension(105, 28));
        jPanel2.setLayout(new FlowLayout(FlowLayout.RIGHT, 5, 2));

        btnMinimizar.setBackground(new Color(153, 153, 153));
        btnMinimizar.setFont(new Font("Tahoma", Font.BOLD, 10));
        btnMinimizar.setText("_");
        // Both title buttons are not focusable. Clicking them does not take focus from a text
        // field, so no focus-lost lookup runs as a side effect.
        btnMinimizar.setFocusable(false);
        btnMinimizar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnMinimizarActionPerformed(evt);
            }
        });
        jPanel2.add(btnMinimizar);

        btnCerrar.setBackground(new Color(153, 153, 153));
        btnCerrar.setFont(new Font("Tahoma", Font.BOLD, 10));
        btnCerrar.setText("X");
        btnCerrar.setFocusable(false);
        btnCerrar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnCerrarActionPerformed(evt);
            }
        });
        jPanel2.add(btnCerrar);

        pnlTitulo.add(jPanel2, BorderLayout.LINE_END);

        if (modo == 1) {
            frame.getContentPane().add(pnlTitulo, BorderLayout.PAGE_START);
        } else {
            dialog.getContentPane().add(pnlTitulo, BorderLayout.PAGE_START);
        }

        jImagePanel1.setBorder(BorderFactory.createLineBorder(Color.black));
        jImagePanel1.setLayout(new BorderLayout());

        jPanel1.setMinimumSize(new Dimension(798, 270));
        jPanel1.setPreferredSize(new Dimension(798, 270));
        // The form is a GridBagLayout. Labels sit in columns 0 and 4, and inputs in columns 1 and
        // 5; range inputs span two columns. Descriptions start at column 2 and span four columns,
        // and help buttons sit in column 6.
        jPanel1.setLayout(new GridBagLayout());

        jLabel1.setText("Transacción Inicial");
        // Row 0 holds the transaction range and row 1 the date range. Rows 2 to 7 hold branch,
        // start account, end account, start profile, end profile and the terminal range. The
        // Cargar button sits in row 8.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        jPanel1.add(jLabel1, gridBagConstraints);

        jLabel2.setText("Transacción Final");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        jPanel1.add(jLabel2, gridBagConstraints);

        jLabel3.setText("Fecha Inicial");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        jPanel1.add(jLabel3, gridBagConstraints);

        jLabel4.setText("Fecha Final");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        jPanel1.add(jLabel4, gridBagConstraints);

        txtTransFin.setMaxCharacters(10);
        txtTransFin.setMaximumSize(new Dimension(100, 25));
        txtTransFin.setMinimumSize(new Dimension(100, 25));
        txtTransFin.setPreferredSize(new Dimension(100, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        jPanel1.add(txtTransFin, gridBagConstraints);

        txtTransIni.setMaxCharacters(10);
        txtTransIni.setMaximumSize(new Dimension(100, 25));
        txtTransIni.setMinimumSize(new Dimension(100, 25));
        txtTransIni.setPreferredSize(new Dimension(100, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        jPanel1.add(txtTransIni, gridBagConstraints);

        txtFecIni.setMaximumSize(new Dimension(120, 25));
        txtFecIni.setMinimumSize(new Dimension(120, 25));
        txtFecIni.setPreferredSize(new Dimension(120, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        jPanel1.add(txtFecIni, gridBagConstraints);

        txtFecFin.setMaximumSize(new Dimension(120, 25));
        txtFecFin.setMinimumSize(new Dimension(120, 25));
        txtFecFin.setPreferredSize(new Dimension(120, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        jPanel1.add(txtFecFin, gridBagConstraints);

        // This label says final account but sits in row 4 with txtCuentaFin. The start-account
        // label is added later at row 3.
        jLabel5.setText("Cuenta Final");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        jPanel1.add(jLabel5, gridBagConstraints);

        txtPerfilIni.setMaxCharacters(3);
        txtPerfilIni.setMaximumSize(new Dimension(80, 25));
        txtPerfilIni.setMinimumSize(new Dimension(80, 25));
        txtPerfilIni.setPreferredSize(new Dimension(80, 25));
        txtPerfilIni.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                txtPerfilIniFocusLost(evt);
            }
        });
        txtPerfilIni.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                txtPerfilIniKeyPressed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        jPanel1.add(txtPerfilIni, gridBagConstraints);

        jLabel8.setText("Perfil Inicial");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        jPanel1.add(jLabel8, gridBagConstraints);

        jLabel9.setText("Perfil Final");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        jPanel1.add(jLabel9, gridBagConstraints);

        // Each description field is disabled but keeps black text. It stays readable, yet only
        // lookups and help selections change it.
        txtPerfilIniDsc.setDisabledTextColor(Color.black);
        txtPerfilIniDsc.setEnabled(false);
        txtPerfilIniDsc.setMinimumSize(new Dimension(220, 25));
        txtPerfilIniDsc.setPreferredSize(new Dimension(220, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        jPanel1.add(txtPerfilIniDsc, gridBagConstraints);

        // Each help button opens the same StandardHelp selection as Ctrl+A in its field. The
        // button is not focusable so that opening help triggers no focus-lost lookup.
        btnAyuPerfilFin.setIcon(new ImageIcon(getClass().getResource("/Images/lupa.png")));
        btnAyuPerfilFin.setFocusable(false);
        btnAyuPerfilFin.setMinimumSize(new Dimension(25, 25));
        btnAyuPerfilFin.setPreferredSize(new Dimension(25, 25));
        btnAyuPerfilFin.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnAyuPerfilFinActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        jPanel1.add(btnAyuPerfilFin, gridBagConstraints);

        jLabel10.setText("Terminal Inicial");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        jPanel1.add(jLabel10, gridBagConstraints);

        txtTerminalIni.setMaxCharacters(2);
        txtTerminalIni.setMaximumSize(new Dimension(40, 25));
        txtTerminalIni.setMinimumSize(new Dimension(40, 25));
        txtTerminalIni.setPreferredSize(new Dimension(40, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        jPanel1.add(txtTerminalIni, gridBagConstraints);

        jLabel11.setText("Terminal Final");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        jPanel1.add(jLabel11, gridBagConstraints);

        // The end terminal starts with preset text. An empty start terminal compares lower than it
        // in valida, so the default terminal range passes.
        txtTerminalFin.setText("~~");
        txtTerminalFin.setMaxCharacters(2);
        txtTerminalFin.setMaximumSize(new Dimension(40, 25));
        txtTerminalFin.setMinimumSize(new Dimension(40, 25));
        txtTerminalFin.setPreferredSize(new Dimension(40, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        jPanel1.add(txtTerminalFin, gridBagConstraints);

        jLabel12.setText("Sucursal");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        jPanel1.add(jLabel12, gridBagConstraints);

        txtSucursal.setDisabledTextColor(Color.black);
        txtSucursal.setMaxCharacters(4);
        txtSucursal.setMaximumSize(new Dimension(80, 25));
        txtSucursal.setMinimumSize(new Dimension(80, 25));
        txtSucursal.setPreferredSize(new Dimension(80, 25));
        txtSucursal.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                txtSucursalFocusLost(evt);
            }
        });
        txtSucursal.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                txtSucursalKeyPressed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        jPanel1.add(txtSucursal, gridBagConstraints);

        // A blank label in column 3 of row 0. It gives that spacer column a width between the
        // start and end inputs.
        jLabel13.setText("    ");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        jPanel1.add(jLabel13, gridBagConstraints);

        txtPerfilFin.setMaxCharacters(3);
        txtPerfilFin.setMaximumSize(new Dimension(80, 25));
        txtPerfilFin.setMinimumSize(new Dimension(80, 25));
        txtPerfilFin.setPreferredSize(new Dimension(80, 25));
        txtPerfilFin.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                txtPerfilFinFocusLost(evt);
            }
        });
        txtPerfilFin.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                txtPerfilFinKeyPressed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        jPanel1.add(txtPerfilFin, gridBagConstraints);

        txtPerfilFinDsc.setDisabledTextColor(Color.black);
        txtPerfilFinDsc.setEnabled(false);
        txtPerfilFinDsc.setMinimumSize(new Dimension(220, 25));
        txtPerfilFinDsc.setPreferredSize(new Dimension(220, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        jPanel1.add(txtPerfilFinDsc, gridBagConstraints);

        btnAyuPerfilIni.setIcon(new ImageIcon(getClass().getResource("/Images/lupa.png")));
        btnAyuPerfilIni.setFocusable(false);
        btnAyuPerfilIni.setMinimumSize(new Dimension(25, 25));
        btnAyuPerfilIni.setPreferredSize(new Dimension(25, 25));
        btnAyuPerfilIni.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnAyuPerfilIniActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        jPanel1.add(btnAyuPerfilIni, gridBagConstraints);

        txtCuentaIni.setMaxCharacters(8);
        txtCuentaIni.setMaximumSize(new Dimension(80, 25));
        txtCuentaIni.setMinimumSize(new Dimension(80, 25));
        txtCuentaIni.setPreferredSize(new Dimension(80, 25));
        txtCuentaIni.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                txtCuentaIniFocusLost(evt);
            }
        });
        txtCuentaIni.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                txtCuentaIniKeyPressed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        jPanel1.add(txtCuentaIni, gridBagConstraints);

        txtCuentaIniDsc.setDisabledTextColor(Color.black);
        txtCuentaIniDsc.setEnabled(false);
        txtCuentaIniDsc.setMinimumSize(new Dimension(220, 25));
        txtCuentaIniDsc.setPreferredSize(new Dimension(220, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        jPanel1.add(txtCuentaIniDsc, gridBagConstraints);

        btnAyuCuentaIni.setIcon(new ImageIcon(getClass().getResource("/Images/lupa.png")));
        btnAyuCuentaIni.setFocusable(false);
        btnAyuCuentaIni.setMinimumSize(new Dimension(25, 25));
        btnAyuCuentaIni.setPreferredSize(new Dimension(25, 25));
        btnAyuCuentaIni.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnAyuCuentaIniActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        jPanel1.add(btnAyuCuentaIni, gridBagConstraints);

        // Cargar has no GridBag insets or anchor, so it is centered across columns 2 to 4 of row
        // 8.
        btnCargar.setText("Cargar");
        btnCargar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnCargarActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 3;
        jPanel1.add(btnCargar, gridBagConstraints);

        // A long run of spaces in column 7 of row 0. It reserves width to the right of the help
        // buttons.
        jLabel14.setText("                                                              ");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        jPanel1.add(jLabel14, gridBagConstraints);

        txtSucursalDsc.setDisabledTextColor(Color.black);
        txtSucursalDsc.setEnabled(false);
        txtSucursalDsc.setMinimumSize(new Dimension(220, 25));
        txtSucursalDsc.setPreferredSize(new Dimension(220, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        jPanel1.add(txtSucursalDsc, gridBagConstraints);

        btnAyuSucursal.setIcon(new ImageIcon(getClass().getResource("/Images/lupa.png")));
        btnAyuSucursal.setFocusable(false);
        btnAyuSucursal.setMinimumSize(new Dimension(25, 25));
        btnAyuSucursal.setPreferredSize(new Dimension(25, 25));
        btnAyuSucursal.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnAyuSucursalActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        jPanel1.add(btnAyuSucursal, gridBagConstraints);

        jLabel15.setText("Cuenta Inicial");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        jPanel1.add(jLabel15, gridBagConstraints);

        txtCuentaFin.setMaxCharacters(8);
        txtCuentaFin.setMaximumSize(new Dimension(80, 25));
        txtCuentaFin.setMinimumSize(new Dimension(80, 25));
        txtCuentaFin.setPreferredSize(new Dimension(80, 25));
        txtCuentaFin.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                txtCuentaFinFocusLost(evt);
            }
        });
        txtCuentaFin.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                txtCuentaFinKeyPressed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        jPanel1.add(txtCuentaFin, gridBagConstraints);

        txtCuentaFinDsc.setDisabledTextColor(Color.black);
        txtCuentaFinDsc.setEnabled(false);
        txtCuentaFinDsc.setMinimumSize(new Dimension(220, 25));
        txtCuentaFinDsc.setPreferredSize(new Dimension(220, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        jPanel1.add(txtCuentaFinDsc, gridBagConstraints);

        btnAyuCuentaFin.setIcon(new ImageIcon(getClass().getResource("/Images/lupa.png")));
        btnAyuCuentaFin.setFocusable(false);
        btnAyuCuentaFin.setMinimumSize(new Dimension(25, 25));
        btnAyuCuentaFin.setPreferredSize(new Dimension(25, 25));
        btnAyuCuentaFin.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnAyuCuentaFinActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        jPanel1.add(btnAyuCuentaFin, gridBagConstraints);

        jImagePanel1.add(jPanel1, BorderLayout.PAGE_START);

        pnlGrilla.setLayout(new BorderLayout());

        jPanel6.setPreferredSize(new Dimension(798, 50));
        jPanel6.setLayout(new FlowLayout(FlowLayout.CENTER, 10, 12));

        btnZooming.setBackground(Color.black);
        btnZooming.setFont(new Font("Tahoma", Font.BOLD, 11));
        btnZooming.setForeground(Color.white);
        btnZooming.setText("Zoom de Datos");
        btnZooming.setMaximumSize(new Dimension(130, 25));
        btnZooming.setMinimumSize(new Dimension(130, 25));
        btnZooming.setPreferredSize(new Dimension(130, 25));
        btnZooming.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnZoomingActionPerformed(evt);
            }
        });
        jPanel6.add(btnZooming);

        btnExportar.setBackground(Color.black);
        btnExportar.setFont(new Font("Tahoma", Font.BOLD, 11));
        btnExportar.setForeground(Color.white);
        btnExportar.setText("Exportar a Excel");
        btnExportar.setMaximumSize(new Dimension(130, 25));
        btnExportar.setMinimumSize(new Dimension(130, 25));
        btnExportar.setPreferredSize(new Dimension(130, 25));
        btnExportar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnExportarActionPerformed(evt);
            }
        });
        jPanel6.add(btnExportar);

        pnlGrilla.add(jPanel6, BorderLayout.PAGE_END);

        // The table starts with an empty model that has no columns. It stays empty until
        // cargarGrilla installs model.
        tblCaja.setModel(new DefaultTableModel(new Object[][]{}, new String[]{}));
        tblCaja.setComponentPopupMenu(jPopupMenu1);
        // A double-click on any row starts a zoom of the selected row, the same Worker mode as the
        // zoom button.
        tblCaja.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                tblCajaMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(tblCaja);

        // The grid's scroll pane fills its panel inside container gaps. It prefers 778 by 176 and
        // can grow without limit in both directions.
        GroupLayout jPanel7Layout = new GroupLayout(jPanel7);
        jPanel7.setLayout(jPanel7Layout);
        jPanel7Layout.setHorizontalGroup(jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel7Layout.createSequentialGroup().addContainerGap().addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 778, Short.MAX_VALUE).addContainerGap())
        );
        jPanel7Layout.setVerticalGroup(jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel7Layout.createSequentialGroup().addContainerGap().addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 176, Short.MAX_VALUE).addContainerGap())
        );

        pnlGrilla.add(jPanel7, BorderLayout.CENTER);

        jImagePanel1.add(pnlGrilla, BorderLayout.CENTER);

        // pack runs after all three areas are added, so the window is sized to fit the title, the
        // form, the grid and the bottom bar.
        if (modo == 1) {
            frame.getContentPane().add(jImagePanel1, BorderLayout.CENTER);
            frame.pack();
        } else {
            dialog.getContentPane().add(jImagePanel1, BorderLayout.CENTER);
            dialog.pack();
        }
    }

    // Closes the window in whichever mode is active. In frame mode the frame's own close method is
    // used; in dialog mode the dialog is disposed.
    private void btnCancelarActionPerformed(ActionEvent evt) {
        if (frame != null) {
            frame.close();
        } else {
            dialog.dispose();
        }
    }

    // Reachable only in frame mode, because initComponents2 hides this button for dialogs.
    private void btnMinimizarActionPerformed(ActionEvent evt) {
        frame.setState(JFrame.ICONIFIED);
    }

    private void btnCerrarActionPerformed(ActionEvent evt) {
        if (frame != null) {
            frame.close();
        } else {
            dialog.dispose();
        }
    }

    // Each help button calls ayuda with its own key field, description field and lookup table. The
    // trailing 0, 0, "0" arguments are the same for every button.
    private void btnAyuPerfilFinActionPerformed(ActionEvent evt) {
        ayuda(txtPerfilFin, txtPerfilFinDsc, "NMVS", 0, 0, "0");
    }

    private void btnAyuPerfilIniActionPerformed(ActionEvent evt) {
        ayuda(txtPerfilIni, txtPerfilIniDsc, "NMVS", 0, 0, "0");
    }

    private void btnAyuCuentaIniActionPerformed(ActionEvent evt) {
        ayuda(txtCuentaIni, txtCuentaIniDsc, "MAE", 0, 0, "0");
    }

    private void btnAyuSucursalActionPerformed(ActionEvent evt) {
        ayuda(txtSucursal, txtSucursalDsc, "SUC", 0, 0, "0");
    }

    // The lookup runs only when the field is not empty and focus moved to another component in
    // this window. An unknown branch shows a warning and clears both fields. An error clears them
    // and shows the error trace.
    private void txtSucursalFocusLost(FocusEvent evt) {
        // getOppositeComponent is null when focus leaves for another window. No lookup runs then,
        // for example when help or a message dialog opens over this one.
        if (evt.getOppositeComponent() != null && !txtSucursal.getText().equals("")) {
            try {
                String desc = basicController.getDescripcionDeClave("SUC", txtSucursal.getText(), "SUC", "0001");
                if (desc != null) {
                    txtSucursalDsc.setText(desc);
                } else {
                    JOptionPane.showMessageDialog(null, "Sucursal inexistente", "Atención!!!", JOptionPane.WARNING_MESSAGE);
                    txtSucursal.setText("");
                    txtSucursalDsc.setText("");
                }
            } catch (Throwable ex) {
                OpusErrorTraceDialog.showErrorDialog(ex);
                txtSucursal.setText("");
                txtSucursalDsc.setText("");
            }
        }
    }

    // Same flow as the branch check but against the account table. An unknown account is warned
    // about and both start-account fields are cleared.
    private void txtCuentaIniFocusLost(FocusEvent evt) {
        if (evt.getOppositeComponent() != null && !txtCuentaIni.getText().equals("")) {
            try {
                String desc = basicController.getDescripcionDeClave("MAE", txtCuentaIni.getText(), "MAE", "0001");
                if (desc != null) {
                    txtCuentaIniDsc.setText(desc);
                } else {
                    JOptionPane.showMessageDialog(null, "Cuenta inexistente", "Atención!!!", JOptionPane.WARNING_MESSAGE);
                    txtCuentaIni.setText("");
                    txtCuentaIniDsc.setText("");
                }
            } catch (Throwable ex) {
                OpusErrorTraceDialog.showErrorDialog(ex);
                txtCuentaIni.setText("");
                txtCuentaIniDsc.setText("");
            }
        }
    }

    // Unlike the branch and account checks, a null description changes nothing. The typed profile
    // and the previous description both remain. Only an error clears the fields.
    private void txtPerfilIniFocusLost(FocusEvent evt) {
        if (evt.getOppositeComponent() != null && !txtPerfilIni.getText().equals("")) {
            try {
                String desc = basicController.getDescripcionDeClave("NMVS", txtPerfilIni.getText(), "nnV", "0001");
                if (desc != null) {
                    txtPerfilIniDsc.setText(desc);
                }
            } catch (Throwable ex) {
                OpusErrorTraceDialog.showErrorDialog(ex);
                txtPerfilIni.setText("");
                txtPerfilIniDsc.setText("");
            }
        }
    }

    // Same flow as the start profile: the description is filled on a hit and left unchanged on a
    // null result.
    private void txtPerfilFinFocusLost(FocusEvent evt) {
        if (evt.getOppositeComponent() != null && !txtPerfilFin.getText().equals("")) {
            try {
                String desc = basicController.getDescripcionDeClave("NMVS", txtPerfilFin.getText(), "nnV", "0001");
                if (desc != null) {
                    txtPerfilFinDsc.setText(desc);
                }
            } catch (Throwable ex) {
                OpusErrorTraceDialog.showErrorDialog(ex);
                txtPerfilFin.setText("");
                txtPerfilFinDsc.setText("");
            }
        }
    }

    // valida runs on the event thread and can stop the load with a warning. Only a valid form
    // starts the background query.
    private void btnCargarActionPerformed(ActionEvent evt) {
        if (valida()) {
            new Worker("1").execute();
        }
    }

    // Ctrl+A opens the branch help. The other input fields use the same key test for their own
    // tables.
    private void txtSucursalKeyPressed(KeyEvent evt) {
        if (evt.isControlDown() && evt.getKeyCode() == KeyEvent.VK_A) {
            ayuda(txtSucursal, txtSucursalDsc, "SUC", 0, 0, "0");
        }
    }

    private void txtCuentaIniKeyPressed(KeyEvent evt) {
        if (evt.isControlDown() && evt.getKeyCode() == KeyEvent.VK_A) {
            ayuda(txtCuentaIni, txtCuentaIniDsc, "MAE", 0, 0, "0");
        }
    }

    private void txtPerfilIniKeyPressed(KeyEvent evt) {
        if (evt.isControlDown() && evt.getKeyCode() == KeyEvent.VK_A) {
            ayuda(txtPerfilIni, txtPerfilIniDsc, "NMVS", 0, 0, "0");
        }
    }

    private void txtPerfilFinKeyPressed(KeyEvent evt) {
        if (evt.isControlDown() && evt.getKeyCode() == KeyEvent.VK_A) {
            ayuda(txtPerfilFin, txtPerfilFinDsc, "NMVS", 0, 0, "0");
        }
    }

    // Same flow as the start-account check. A missing end account is warned about and both
    // end-account fields are cleared.
    private void txtCuentaFinFocusLost(FocusEvent evt) {
        if (evt.getOppositeComponent() != null && !txtCuentaFin.getText().equals("")) {
            try {
                String desc = basicController.getDescripcionDeClave("MAE", txtCuentaFin.getText(), "MAE", "0001");
                if (desc != null) {
                    txtCuentaFinDsc.setText(desc);
                } else {
                    JOptionPane.showMessageDialog(null, "Cuenta inexistente", "Atención!!!", JOptionPane.WARNING_MESSAGE);
                    txtCuentaFin.setText("");
                    txtCuentaFinDsc.setText("");
                }
            } catch (Throwable ex) {
                OpusErrorTraceDialog.showErrorDialog(ex);
                txtCuentaFin.setText("");
                txtCuentaFinDsc.setText("");
            }
        }
    }

    private void txtCuentaFinKeyPressed(KeyEvent evt) {
        if (evt.isControlDown() && evt.getKeyCode() == KeyEvent.VK_A) {
            ayuda(txtCuentaFin, txtCuentaFinDsc, "MAE", 0, 0, "0");
        }
    }

    private void btnAyuCuentaFinActionPerformed(ActionEvent evt) {
        ayuda(txtCuentaFin, txtCuentaFinDsc, "MAE", 0, 0, "0");
    }

    // Zoom skips valida. It works on the already loaded grid through the selected row.
    private void btnZoomingActionPerformed(ActionEvent evt) {
        new Worker("3").execute();
    }

    // Exports the grid through Worker mode "2".
    private void btnExportarActionPerformed(ActionEvent evt) {
        // execute only schedules the Worker. Errors in the export itself come back through
        // doInBackground and done, so this catch sees only failures to start.
        try {
            new Worker("2").execute();
        } catch (Throwable ex) {
            OpusErrorTraceDialog.showErrorDialog(ex);
        }
    }

    // A double-click starts zoom even before any load. In that case there is no selected row, the
    // Worker's error path catches the failure and done reports it.
    private void tblCajaMouseClicked(MouseEvent evt) {
        if (evt.getClickCount() == 2) {
            new Worker("3").execute();
        }
    }

    // Opens StandardHelp owned by the active window. A non-null selection puts element 0 in the
    // key field and element 1 in the description. A null selection leaves both fields as they
    // were. A failure clears both fields and shows the error trace.
    private void ayuda(JTextComponent txtClave, JTextComponent txtDesc, String tabla, int key, int largo, String tbus) {
        try {
            String clave[];
            if (frame != null) {
                clave = StandardHelp.getSelection(frame, true, params, tabla, key, largo, tbus);
            } else {
                clave = StandardHelp.getSelection(dialog, true, params, tabla, key, largo, tbus);
            }
            if (clave != null) {
                txtClave.setText(clave[0]);
                txtDesc.setText(clave[1]);
            }
        } catch (Throwable ex) {
            OpusErrorTraceDialog.showErrorDialog(ex);
            txtClave.setText("");
            txtDesc.setText("");
        }
    }

    // Checks run in order, and the first failure shows a warning and returns false. Account ranges
    // are not checked here. Ranges are compared as text, not as numbers: a start of "9" against an
    // end of "10" gives a positive result and is rejected.
    private boolean valida() {
        // An empty end with a non-empty start compares greater and is rejected. When both fields
        // are empty the check passes.
        if (txtTransIni.getText().compareTo(txtTransFin.getText()) > 0) {
            JOptionPane.showMessageDialog(null, "Transaccion final no puede ser anterior a Transaccion inicial", "Atención!!!", JOptionPane.WARNING_MESSAGE);
            return false;
        }

        if (txtFecIni.getDate().after(txtFecFin.getDate())) {
            JOptionPane.showMessageDialog(null, "Fecha final no puede ser anterior a Fecha inicial", "Atención!!!", JOptionPane.WARNING_MESSAGE);
            return false;
        }

        // The branch is required. With the "0000" default the field starts empty, so the user must
        // pick a branch before loading.
        if (txtSucursal.getText().equals("")) {
            JOptionPane.showMessageDialog(null, "Sucursal no puede estar vacia", "Atención!!!", JOptionPane.WARNING_MESSAGE);
            return false;
        }

        // The same text comparison applies to profiles. If perfPrevios locked the fields, its
        // first and last entries must already be in order.
        if (txtPerfilIni.getText().compareTo(txtPerfilFin.getText()) > 0) {
            JOptionPane.showMessageDialog(null, "Perfil final no puede ser anterior a Perfil inicial", "Atención!!!", JOptionPane.WARNING_MESSAGE);
            return false;
        }

        if (txtTerminalIni.getText().compareTo(txtTerminalFin.getText()) > 0) {
            JOptionPane.showMessageDialog(null, "Terminal final no puede ser anterior a Terminal inicial", "Atención!!!", JOptionPane.WARNING_MESSAGE);
            return false;
        }

        return true;
    }

    //CLASE SWINGWORKER PARA EVITAR TRABAR EL EVENTQUEUE Y ENTONCE NO SE CONGELA LA INTERFAZ
    public class Worker extends SwingWorker<Throwable, Object> {

        /**
         * "1" loads the grid, "2" exports it and "3" zooms the selected row. Any other value only
         * shows and hides the loading indicator.
         */
        private final String modo;

        public Worker(String modo) {
            this.modo = modo;
        }

        /**
         * The loading label and its text are shown at the start and hidden again in done(). Swing
         * state is changed on the event thread only. An error is returned, and done() reports it.
         */
        @Override
        protected Throwable doInBackground() {
            try {
                // invokeLater queues the indicator change and returns at once, so the query below
                // starts without waiting for the repaint.
                EventQueue.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        lblLoad.setVisible(true);
                        lblProcesando.setVisible(true);
                    }
                });

                // String switch on the mode. cargar and cargarZooming do their own event-thread
                // work for the Swing updates that follow their queries.
                switch (modo) {
                    case "1":
                        cargar();
                        break;
                    case "2":
                        // Export goes through the popup helper built in initComponents2 for this
                        // table. It asks for the file in a dialog, so it runs on the event thread.
                        EventQueue.invokeAndWait(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    popup.excel(tblCaja);
                                } catch (Throwable e) {
                                    OpusErrorTraceDialog.showErrorDialog(e);
                                }
                            }
                        });
                        break;
                    case "3":
                        cargarZooming();
                        break;
                }
            } catch (Throwable e) {
                return e;
            }
            // Null tells done that the selected mode finished without an error.
            return null;
        }

        @Override
        protected void done() {
            try {
                // The indicator is hidden before get(), so it disappears even when an error is
                // then reported.
                lblLoad.setVisible(false);
                lblProcesando.setVisible(false);
                // get() returns the error doInBackground returned, or null. It throws if the task
                // was cancelled or interrupted. ShowThrowable reports either.
                Throwable throwable = get();
                if (throwable != null) {
                    throw throwable;
                }
            } catch (Throwable e) {
                ShowThrowable.showThrowable(e);
            }
        }
    }

    // Runs off the event thread. The selected row indexes transferencias directly, which holds as
    // long as the grid rows stay in list order. With no selection the index is -1, get throws, and
    // done reports the error.
    private void cargarZooming() throws Throwable {
        TransferenciaCaja transf = transferencias.getListTransfCaja().get(tblCaja.getSelectedRow());
        // Both ends of the transaction range are the selected transfer's id, and movement detail
        // is switched on. The query therefore asks for just that transfer with its movements.
        Rangos rangos = new Rangos();
        RangoPrincipal principales = new RangoPrincipal();
        principales.setTransaccionInicial(transf.getTransferenciaId());
        principales.setTransaccionFinal(transf.getTransferenciaId());
        RangoMovimientos movimientos = new RangoMovimientos();
        movimientos.setDetalleMovimientos(true);
        rangos.setPrincipales(principales);
        rangos.setMovimientos(movimientos);
        // The request and the response are printed as XML to standard output before and after the
        // query.
        System.out.println(ClassXMLBinding.getXML(rangos));
        TransferenciaCajas detalle = cashController.getTransferencias(rangos);
        System.out.println(ClassXMLBinding.getXML(detalle));
        // Only the first returned transfer is zoomed; an empty or null result shows a message
        // instead. Both are dialogs, so they are shown on the event thread.
        EventQueue.invokeAndWait(new Runnable() {
            @Override
            public void run() {
                if (detalle != null && detalle.getListTransfCaja().size() > 0) {
                    if (frame != null) {
                        ZoomUI.instanceZoom(frame, true, params, detalle.getListTransfCaja().get(0));
                    } else {
                        ZoomUI.instanceZoom(dialog, true, params, detalle.getListTransfCaja().get(0));
                    }
                } else {
                    JOptionPane.showMessageDialog(null, "No hay datos para mostrar", "INFO!", JOptionPane.INFORMATION_MESSAGE);
                }
            }
        });
    }

    // Runs off the event thread. Form values go into a Rangos request, the cash controller is
    // queried, and the grid is rebuilt on the event thread from the result.
    private void cargar() throws Throwable {
        Rangos rangos = new Rangos();
        RangoPrincipal principales = new RangoPrincipal();
        principales.setFechaInicial(txtFecIni.getDate());
        principales.setFechaFinal(txtFecFin.getDate());
        principales.setCuentaInicial(txtCuentaIni.getText());
        principales.setCuentaFinal(txtCuentaFin.getText());
        // The single branch field is sent as both the start and the end of the branch range.
        principales.setSucursalInicial(txtSucursal.getText());
        principales.setSucursalFinal(txtSucursal.getText());
        principales.setPerfilInicial(txtPerfilIni.getText());
        principales.setPerfilFinal(txtPerfilFin.getText());
        principales.setTransaccionInicial(txtTransIni.getText());
        principales.setTransaccionFinal(txtTransFin.getText());
        principales.setTerminalInicial(txtTerminalIni.getText());
        principales.setTerminalFinal(txtTerminalFin.getText());
        RangoMovimientos movimientos = new RangoMovimientos();
        // Movement detail is off for the list query. Only cargarZooming asks for detail, one
        // transfer at a time.
        movimientos.setDetalleMovimientos(false);
        movimientos.setVanAnulados(veoAnuladas);
        RangoEspecial especiales = new RangoEspecial();
        especiales.setDetPendientesProcesar(veoPendientes);
        rangos.setPrincipales(principales);
        rangos.setMovimientos(movimientos);
        rangos.setEspecial(especiales);
        System.out.println(ClassXMLBinding.getXML(rangos));
        // transferencias is replaced even when the result is null or empty. In that case the grid
        // below is left as it was, and zoom and export are disabled.
        transferencias = cashController.getTransferencias(rangos);
        System.out.println(ClassXMLBinding.getXML(transferencias));
        // The grid, the buttons and the message are changed on the event thread.
        EventQueue.invokeAndWait(new Runnable() {
            @Override
            public void run() {
                // Both a null result and an empty list take the "no data" branch. The message is
                // owned by whichever window is active.
                if (transferencias != null && transferencias.getListTransfCaja().size() > 0) {
                    cargarGrilla();
                    btnZooming.setEnabled(true);
                    btnExportar.setEnabled(true);
                } else {
                    //DISABLE
                    btnZooming.setEnabled(false);
                    btnExportar.setEnabled(false);
                    JOptionPane.showMessageDialog(frame != null ? frame : dialog, "No hay datos para mostrar",
                            "INFO!!", JOptionPane.INFORMATION_MESSAGE);
                }
            }
        });
    }

    // Runs on the event thread, called from cargar. It clears the grid, builds one row per
    // transfer with the columns in columnsName order, installs the model and reapplies the column
    // settings.
    private void cargarGrilla() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        // The grid panel is hidden while the data is swapped and shown again once the new rows are
        // in.
        borrarGrilla();
        ArrayList<TransferenciaCaja> listTransfCaja = transferencias.getListTransfCaja();
        // Each row holds one cell per entry in columnsName.
        objes = new Object[listTransfCaja.size()][columnsName.length];

        for (int i = 0; i < listTransfCaja.size(); i++) {
            TransferenciaCaja transferenciaCaja = listTransfCaja.get(i);
            objes[i][0] = transferenciaCaja.getTransferenciaId();
            // Dates are shown as day/month/year text, and a missing date becomes an empty cell.
            // For example, a transfer dated the fifth of March of some year becomes "05/03/"
            // followed by that year.
            objes[i][1] = transferenciaCaja.getFecha() != null ? sdf.format(transferenciaCaja.getFecha()) : "";
            objes[i][2] = transferenciaCaja.getPerfilId();
            objes[i][3] = transferenciaCaja.getPerfilDsc();
            objes[i][4] = transferenciaCaja.getCuentaId();
            objes[i][5] = transferenciaCaja.getCuentaDsc();
            objes[i][6] = transferenciaCaja.getTerminalId();
            objes[i][7] = transferenciaCaja.getMonedaId();
            // The amount is stored unformatted. The double renderer set in adjustColumns formats
            // it with two decimals and grouping.
            objes[i][8] = transferenciaCaja.getImporte();
            objes[i][9] = transferenciaCaja.getConcepto();
            objes[i][10] = transferenciaCaja.getAnulado();
        }

        // seteo la table con datos
        model.setDataVector(objes, columnsName);
        // Setting the data vector and the model makes the table rebuild its columns. Renderers and
        // widths are lost each time, so adjustColumns must run after this.
        tblCaja.setModel(model);
        pnlGrilla.setVisible(true);

        adjustColumns();
    }

    // Drops the row data and hides the grid panel. cargarGrilla refills and shows it again.
    private void borrarGrilla() {
        objes = null;
        model.setDataVector(objes, columnsName);
        pnlGrilla.setVisible(false);
    }

    @SuppressWarnings("deprecation")
    private void adjustColumns() {
        TableColumn tcol;
        tcol = tblCaja.getColumnModel().getColumn(0);
        tcol.setCellRenderer(stringRender);
        tcol.setPreferredWidth(70);
        tcol = tblCaja.getColumnModel().getColumn(1);
        tcol.setCellRenderer(stringRender);
        tcol.setPreferredWidth(80);
        tcol = tblCaja.getColumnModel().getColumn(2);
        tcol.setCellRenderer(stringRender);
        tcol.setPreferredWidth(50);
        tcol = tblCaja.getColumnModel().getColumn(3);
        tcol.setCellRenderer(stringRender);
        tcol.setPreferredWidth(150);
        tcol = tblCaja.getColumnModel().getColumn(4);
        tcol.setCellRenderer(stringRender);
        tcol.setPreferredWidth(70);
        tcol = tblCaja.getColumnModel().getColumn(5);
        tcol.setCellRenderer(stringRender);
        tcol.setPreferredWidth(150);
        tcol = tblCaja.getColumnModel().getColumn(6);
        tcol.setCellRenderer(stringRender);
        tcol.setPreferredWidth(30);
        tcol = tblCaja.getColumnModel().getColumn(7);
        tcol.setCellRenderer(stringRender);
        tcol.setPreferredWidth(30);
        // Column 8 is the amount and uses the "#,##0.00" renderer. Column 10 is the annulled flag
        // and uses the check renderer, matching the Double and Boolean types in columnsType.
        tcol = tblCaja.getColumnModel().getColumn(8);
        tcol.setCellRenderer(dblRender);
        tcol.setPreferredWidth(60);
        tcol = tblCaja.getColumnModel().getColumn(9);
        tcol.setCellRenderer(stringRender);
        tcol.setPreferredWidth(80);
        tcol = tblCaja.getColumnModel().getColumn(10);
        tcol.setCellRenderer(chkRender);
        tcol.setPreferredWidth(40);
    }

    // Sets the Nimbus look and feel, then on the event thread builds fixed parameters and opens
    // the window through cargarFrame with a null parent. This is the standalone frame path with
    // both flags true.
    public static void main(String[] args) {
        UITools.setNimbusUI();
        EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                try {
                    OpusParameters params = new OpusParameters(
                            "192.168.1.33:8080", "/home/paquete",
                            "0000", "USUARIO",
                            "asd", "99", "Jb");
                    params.setShortName("");
                    // Errors while building the parameters or the window are shown in the error
                    // trace dialog instead of ending the event thread.
                    params.setTty("999");
                    cargarFrame(null, params, null, "0000",
                            true, true);
                } catch (Throwable e) {
                    OpusErrorTraceDialog.showErrorDialog(e);
                }
            }
        });
    }
}
