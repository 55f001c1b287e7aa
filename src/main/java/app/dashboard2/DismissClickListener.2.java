/*
 * Click listener that dismisses the dialog captured at construction; the clicked view is ignored.
 */
package app.dashboard2;

import androidx.appcompat.app.AlertDialog;

/**
 * Plain click listener that dismisses the captured dialog.
 */
public final class DismissClickListener implements android.view.View.OnClickListener {
    public final AlertDialog dialog;

    public DismissClickListener(androidx.appcompat.app.AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(android.view.View view) {
        dialog.dismiss();
    }
}
