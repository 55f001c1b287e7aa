/*
 * Dialog button handler whose kind, fixed in the constructor, picks the action: kind 1 cancels the
 * dialog, kind 2 dismisses it, and kind 0 or any other value leaves it open.
 */
package app.listeners6;

import android.content.DialogInterface;

import app.dashboard.DashboardAdapter;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import lorvabex.common.debugmode.DebugActivity;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int kind;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                int i2 = BrokerNseOnBoardingActivity.INITIAL_STEP;
                return;
            case 1:
                // cancel() also notifies any cancel listener set on the dialog, then dismisses it.
                dialogInterface.cancel();
                return;
            case 2:
                int i4 = DashboardAdapter.TopCardViewHolder.VIEW_TYPE;
                dialogInterface.dismiss();
                return;
            // Every kind other than 0, 1 and 2, negative values included, lands here and leaves
            // the dialog showing.
            default:
                int i5 = DebugActivity.defaultCode;
                return;
        }
    }

    public DialogButtonListener(int i) {
        this.kind = i;
    }
}
