/*
 * Button handler that closes the given AlertDialog.
 */
package app.broker;

import android.app.AlertDialog;
import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DialogDismissClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        AlertDialog dialog = this.dialog;


        // A listener built with a null dialog ignores the click.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
