/*
 * Dialog button handler that dismisses the dialog for every kind except 0, which leaves the dialog
 * open.
 */
package app.listeners6;

import android.content.DialogInterface;

import app.callbacks5.ClientHomeFragment4;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogDismissListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                // Leaves the dialog as it is.
                int i2 = BrokerNseOnBoardingActivity.INITIAL_STEP;
                return;
            default:
                // Every nonzero kind, including negative values, falls through to here and closes
                // the dialog without firing a cancel listener.
                int i3 = ClientHomeFragment4.ZERO_FLAG;
                dialogInterface.dismiss();
                return;
        }
    }
}
