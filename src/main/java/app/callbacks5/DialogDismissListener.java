/*
 * Click handler that closes the dialog it was created with.
 */
package app.callbacks5;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    // Identifies the screen that created the dialog; only case 3 allows a missing dialog
    public final int which;

    public DialogDismissListener(Dialog dialog, int which) {
        this.which = which;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Cases 0, 1 and 2, and any value outside 0 to 3, call dismiss directly and throw
        // NullPointerException if the dialog is null.
        switch (which) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                this.dialog.dismiss();
                return;
            case 2:
                this.dialog.dismiss();
                return;
            case 3:
                Dialog dialog = this.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
