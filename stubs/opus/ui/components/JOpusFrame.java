// Stand-in for the maker's frame, which can't be had.
package opus.ui.components;

import java.awt.event.WindowEvent;

import javax.swing.JFrame;

public class JOpusFrame extends JFrame {

    // Closes the frame as its close box would, so its default close operation applies.
    public void close() {
        dispatchEvent(new WindowEvent(this, WindowEvent.WINDOW_CLOSING));
    }
}
