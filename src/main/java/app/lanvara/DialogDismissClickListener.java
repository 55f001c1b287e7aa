/*
 * Closes one AlertDialog when clicked, with an integer type fixed at construction picking a branch
 * in onClick. Each branch reads a static field of a different screen class and then dismisses the
 * same stored dialog, so the dismiss call is the same whichever type is given.
 */
package app.lanvara;

import android.app.AlertDialog;
import android.view.View;

import app.callbacks5.BalanceSummaryActivity;

import lorvabex.common.allprofiles.MfuProfileActivity;
import lorvabex.common.velvozo.VelvoZoActivity;

/**
 * Dismisses the dialog. The {@code type} tells which screen created it:
 * <ul>
 *   <li>{@code 0} — LanvaRaFragment</li>
 *   <li>{@code 1} — BalanceSummaryActivity</li>
 *   <li>{@code 2} — MfuProfileActivity</li>
 *   <li>any other — VelvoZoActivity</li>
 * </ul>
 */
public final class DialogDismissClickListener implements View.OnClickListener {
    public final int type;
    public final AlertDialog dialog;

    /**
     * The dialog has to be non-null, because every branch calls dismiss on it without a check.
     */
    public DialogDismissClickListener(AlertDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Any value other than 0, 1 or 2, including a negative one, goes to the default branch,
        // which reads VelvoZoActivity's field before dismissing.
        switch (type) {
            case 0: {
                AlertDialog dialog = this.dialog;
                int defaultPosition = LanvaRaFragment.DEFAULT_POSITION;
                dialog.dismiss();
                break;
            }
            case 1: {
                AlertDialog dialog = this.dialog;
                int balanceValue = BalanceSummaryActivity.unusedInt1;
                dialog.dismiss();
                break;
            }
            case 2: {
                AlertDialog dialog = this.dialog;
                int profileValue = MfuProfileActivity.defaultValue;
                dialog.dismiss();
                break;
            }
            default: {
                AlertDialog dialog = this.dialog;
                int requestCode = VelvoZoActivity.NO_REQUEST_CODE;
                dialog.dismiss();
                break;
            }
        }
    }
}
