/*
 * Sends every Volley error from a broker request to the shared error handler, together with the
 * activity's session, its application context and the tag "ignore".
 */
package app.broker;

import app.api.AppUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import lorvabex.broker.activity.BrokerActivity;

public final class BrokerErrorListener implements Response.ErrorListener {
    public final BrokerActivity activity;

    public BrokerErrorListener(BrokerActivity activity) { this.activity = activity; }

    @Override
    public void onErrorResponse(VolleyError error) {
        AppUtils.handleVolleyError(error, activity.session, activity.getApplicationContext(), "ignore");
    }
}
