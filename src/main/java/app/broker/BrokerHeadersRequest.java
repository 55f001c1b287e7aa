/*
 * GET string request for the broker screen that sends the session's basic headers.
 */
package app.broker;

import app.api.AppUtils;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import lorvabex.broker.activity.BrokerActivity;

import java.util.Map;

public final class BrokerHeadersRequest extends StringRequest {
    public final BrokerActivity activity;

    public BrokerHeadersRequest(BrokerActivity activity, String url, ConfigResponseListener listener, BrokerErrorListener errorListener) {
        super(Request.Method.GET, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        // Headers are rebuilt from the session each time Volley asks, so they reflect the session
        // at send time.
        return AppUtils.buildBasicHeaders(activity.session);
    }
}
