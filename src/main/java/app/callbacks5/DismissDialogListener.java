/*
 * Closes a dialog when the view it is set on is tapped. Both modes only dismiss the dialog; the
 * mode changes only which class's flag constant is read first.
 */
package app.callbacks5;

import android.app.Dialog;
import android.view.View;

import app.bse.stp.AdditionalStpFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener that dismisses the given dialog.
 */
public final class DismissDialogListener implements View.OnClickListener {

    public final Dialog dialog;
    public final int mode;

    public DismissDialogListener(Dialog dialog, int mode) {
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                int balanceFlag = BalanceFragment.ZERO_FLAG;
                // A null dialog throws here, before dismiss is called.
                Intrinsics.checkNotNullParameter(this.dialog, "$d");
                this.dialog.dismiss();
                break;
            // Any mode other than 0 also just dismisses the dialog.
            default:
                int stpFlag = AdditionalStpFragment.ZERO;
                Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
                this.dialog.dismiss();
                break;
        }
    }
}
