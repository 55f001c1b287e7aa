/*
 * Dialog key listener that hands the back key to the BSE onboarding activity's own back handling.
 */
package app.listeners3;

import android.content.DialogInterface;
import android.view.KeyEvent;

import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;

public final class BackKeyListener implements android.content.DialogInterface.OnKeyListener {
    public final BrokerBseOnBoardingActivity activity;

    public BackKeyListener(BrokerBseOnBoardingActivity brokerBseOnBoardingActivity) {
        this.activity = brokerBseOnBoardingActivity;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // Only key code 4, KeyEvent.KEYCODE_BACK, is handled; returning false leaves other keys to
        // the dialog.
        if (i != 4) {
            return false;
        }
        // Returning true consumes the event, so the dialog does not also react to it.
        this.activity.onBackPressed();
        return true;
    }
}
