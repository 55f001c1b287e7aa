/*
 * Handles a failed Volley request made from a BrokerActivity: it hides the shared progress
 * indicator, then passes the error to the shared handler with that activity's session and
 * application context.
 */
package app.broker;

import app.api.AppUtils;
import app.api.ProgressHelper;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import lorvabex.broker.activity.BrokerActivity;

public final class LogoutErrorListener implements Response.ErrorListener {
    public final BrokerActivity activity;

    public LogoutErrorListener(BrokerActivity brokerActivity) {
        this.activity = brokerActivity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // Hidden before the error is handled, so the progress indicator goes away whatever the
        // handler then does.
        ProgressHelper.hide();
        BrokerActivity activity = this.activity;
        AppUtils.handleVolleyError(volleyError, activity.session, activity.getApplicationContext(), "");
    }
}
