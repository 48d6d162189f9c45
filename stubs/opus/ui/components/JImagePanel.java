// Stand-in for the maker's image panel, which can't be had: a panel that paints an image from
// /Images/ over its whole area.
package opus.ui.components;

import java.awt.Graphics;
import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

public class JImagePanel extends JPanel {

    private Image imagen;

    public void setImgName(String imgName) {
        imagen = new ImageIcon(getClass().getResource("/Images/" + imgName)).getImage();
        repaint();
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        if (imagen != null) {
            g.drawImage(imagen, 0, 0, getWidth(), getHeight(), this);
        }
    }
}
