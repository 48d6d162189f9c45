// Stand-in for the maker's drag listener, which can't be had: dragging the given component moves
// its window.
package opus.ui.listeners;

import java.awt.Point;
import java.awt.Window;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

public class MoveMouseListener extends MouseAdapter {

    private final JComponent componente;
    private Point inicio;

    public MoveMouseListener(JComponent componente) {
        this.componente = componente;
    }

    @Override
    public void mousePressed(MouseEvent e) {
        inicio = e.getLocationOnScreen();
    }

    @Override
    public void mouseDragged(MouseEvent e) {
        Window ventana = SwingUtilities.getWindowAncestor(componente);
        Point ahora = e.getLocationOnScreen();
        ventana.setLocation(ventana.getX() + ahora.x - inicio.x, ventana.getY() + ahora.y - inicio.y);
        inicio = ahora;
    }
}
