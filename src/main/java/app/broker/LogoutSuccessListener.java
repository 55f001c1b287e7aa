/*
 * On a successful logout request, hides the progress indicator and then publishes "logout" through
 * the activity's logoutEvent, leaving the rest of the logout to whatever reacts to that value.
 */
package app.broker;

import app.api.ProgressHelper;

import com.android.volley.Response;

import lorvabex.broker.activity.BrokerActivity;

public final class LogoutSuccessListener implements Response.Listener<String> {
    public final BrokerActivity activity;

    public LogoutSuccessListener(BrokerActivity brokerActivity) {
        this.activity = brokerActivity;
    }

    @Override
    public final void onResponse(String response) {
        ProgressHelper.hide();
        // The value is set after the progress indicator is hidden, so anything that reacts to it
        // runs with the indicator already gone.
        activity.logoutEvent.setValue("logout");
    }
}
