// Stand-in for the maker's error reporter, which can't be had: shows the error dialog.
package opus.ui.tools.throwables;

import opus.ui.dialogs.OpusErrorTraceDialog;

public class ShowThrowable {

    public static void showThrowable(Throwable e) {
        OpusErrorTraceDialog.showErrorDialog(e);
    }
}
