/*
 * Volley GET request (method 0) that returns the response as a String and attaches authorization
 * headers built from the activity's session; its results go to the logout listeners.
 */
package app.broker;

import app.api.AppUtils;

import com.android.volley.toolbox.StringRequest;

import lorvabex.broker.activity.BrokerActivity;

import java.util.Map;

public final class BrokerHeaderRequest extends StringRequest {
    public final BrokerActivity activity;

    public BrokerHeaderRequest(BrokerActivity brokerActivity, String str, LogoutSuccessListener logoutSuccessListener, LogoutErrorListener brokerErrorListener) {
        super(0, str, logoutSuccessListener, brokerErrorListener);
        this.activity = brokerActivity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // Volley calls getHeaders when the request is sent, so the headers reflect the session's
        // token at that moment.
        return AppUtils.buildHeadersWithToken(this.activity.session);
    }
}
