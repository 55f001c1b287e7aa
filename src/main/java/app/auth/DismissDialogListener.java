/*
 * Click listener that dismisses the AlertDialog it holds when the bound view is clicked.
 */
package app.auth;

import android.app.AlertDialog;
import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {

    public final AlertDialog dialog;
    public final int caseId;

    public DismissDialogListener(AlertDialog dialog, int caseId) {
        this.caseId = caseId;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        // Every caseId value, including any outside 0 to 3, reaches the same dismiss call, so
        // caseId does not change the outcome.
        switch (caseId) {

            case 0:

                dialog.dismiss();
                break;

            case 1:
                dialog.dismiss();
                break;

            case 2:
                dialog.dismiss();
                break;

            case 3:
                dialog.dismiss();
                break;

            default:
                dialog.dismiss();
                break;
        }
    }
}
