/*
 * Dismisses the stored AlertDialog when the clicked view fires. Every branch of the type switch
 * ends in the same dismiss call, so type does not change the visible result.
 */
package app.listeners3;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import lorvabex.client.activity.TransferHoldingActivity;
import lorvabex.common.allorderstatus.BseOrderStatusActivity;

public final class DialogDismissListener implements View.OnClickListener{

    /**
     * One listener instance is tied to one dialog, so each dialog needs its own instance.
     */
    public final AlertDialog dialog;
    public final int type;

    public DialogDismissListener(AlertDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // All five branches, including default, dismiss the same stored dialog.
        switch (type) {

            case 0:
                Dialog dialog0 = this.dialog;
                int i0 = NomineeFragment.INITIAL_INDEX;
                dialog0.dismiss();
                break;
            case 1:
                Dialog dialog1 = this.dialog;
                int i1 = app.listeners6.NomineeFragment.INITIAL_INDEX;
                dialog1.dismiss();
                break;
            case 2:
                Dialog dialog2 = this.dialog;
                dialog2.dismiss();
                break;

            case 3:

                Dialog dialog3 = this.dialog;
                dialog3.dismiss();
                break;

            default:

                Dialog dialog4 = this.dialog;
                int i4 = BseOrderStatusActivity.INITIAL_STATE;
                dialog4.dismiss();
                break;

        }
    }
}
