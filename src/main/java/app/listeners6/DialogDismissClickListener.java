/*
 * Closes the given AlertDialog when the view is clicked. Every mode value, whether 0, 1 or any
 * other, ends in dismiss().
 */
package app.listeners6;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import lorvabex.common.nfo.NfoActivity;

public final class DialogDismissClickListener implements View.OnClickListener {

    public final int mode;

    public final AlertDialog dialog;

    /**
     * The dialog is held by the listener until the click, for as long as the view keeps this
     * listener.
     */
    public DialogDismissClickListener( AlertDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                Dialog d = dialog;
                int n = NfoActivity.DEFAULT_VALUE;

                d.dismiss();
                break;
            default:
                dialog.dismiss();
        }
    }
}
