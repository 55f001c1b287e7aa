/*
 * Handles a click on the NSE onboarding screen. Action 0 behaves like a system back press. Any
 * other value closes the screen and, unless the activity should just return to its caller, first
 * starts the broker or client home in a fresh task.
 */
package app.listeners6;

import android.content.Intent;
import android.view.View;

import app.api.UserSession;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import lorvabex.client.activity.ClientActivity;
import kotlin.jvm.internal.Intrinsics;

public final class BackOrCloseClickListener implements View.OnClickListener {
    public final int action;
    public final BrokerNseOnBoardingActivity activity;

    public BackOrCloseClickListener(BrokerNseOnBoardingActivity brokerNseOnBoardingActivity, int action) {
        this.action = action;
        this.activity = brokerNseOnBoardingActivity;
    }

    @Override
    public final void onClick(View view) {
        // Every action value other than 0 takes the close path.
        switch (this.action) {
            case 0:
                this.activity.onBackPressed();
                return;
            default:
                // unless the screen only has to close, go to the matching home screen first
                if (!this.activity.returnToCaller) {
                    UserSession session = this.activity.session;
                    // Throws if the activity has no session, in which case no home screen is
                    // started and the activity is not finished.
                    Intrinsics.checkNotNull(session);
                    Intent intent;
                    // Only a broker whose client object is empty goes to the broker home. A broker
                    // with a selected client, and every other user type, goes to the client home.
                    if (session.getUserType().equals("broker") && session.getClientObject().equals("")) {
                        session.setClientObject("");
                        intent = new Intent(this.activity, BrokerActivity.class);
                    } else {
                        intent = new Intent(this.activity.getApplicationContext(), ClientActivity.class);
                    }
                    // These flags clear the existing task, so the started home screen becomes the
                    // task's root; finish below then closes this activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    this.activity.startActivity(intent);
                }
                this.activity.finish();
                return;
        }
    }
}
