// Stand-in for the maker's UI tools, which can't be had.
package opus.ui.tools;

import javax.swing.UIManager;

public class UITools {

    // Sets the Nimbus look and feel; without it the default one stays.
    public static void setNimbusUI() {
        try {
            UIManager.setLookAndFeel("javax.swing.plaf.nimbus.NimbusLookAndFeel");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
