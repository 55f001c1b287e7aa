/*
 * Handles a click on the NSE onboarding screen. Action 0 sends users with the broker role to the
 * broker home, and everyone else to the client home, in a cleared task, then closes this screen.
 * Any other action only closes it.
 */
package app.listeners6;

import android.content.Intent;
import android.view.View;

import app.api.UserSession;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import lorvabex.client.activity.ClientActivity;
import kotlin.jvm.internal.Intrinsics;

public final class HomeNavigationClickListener implements View.OnClickListener {
    public final int action;
    public final BrokerNseOnBoardingActivity activity;

    public HomeNavigationClickListener(BrokerNseOnBoardingActivity brokerNseOnBoardingActivity, int action) {
        this.action = action;
        this.activity = brokerNseOnBoardingActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Intent intent;
                // The test uses hasRole instead of user type plus client object, so a broker with
                // a selected client still goes to the broker home and has the client object reset.
                if (this.activity.session.hasRole("broker")) {
                    UserSession session = this.activity.session;
                    // The session is already dereferenced in the role check above, so a null
                    // session throws there first.
                    Intrinsics.checkNotNull(session);
                    session.setClientObject("");
                    intent = new Intent(this.activity.getApplicationContext(), BrokerActivity.class);
                } else {
                    intent = new Intent(this.activity.getApplicationContext(), ClientActivity.class);
                }
                // Unlike the back-or-close handler, these flags leave out NO_ANIMATION, so the
                // default transition plays.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                this.activity.startActivity(intent);
                this.activity.finish();
                return;
            default:
                this.activity.finish();
                return;
        }
    }
}
