/*
 * Builds a Volley POST request (method code 1) that sends a JSON body for the document-submit
 * activity. Headers come from that activity's user session. Every raw response passes through the
 * session's auth handling before the standard JSON parse. Both overrides read activity.userSession
 * at call time and throw NullPointerException if it is null.
 */
package app.listeners3;

import android.content.Context;

import app.api.AppUtils;
import app.api.UserSession;
import app.callbacks4.CallbackDispatcher;
import lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity;
import lorvabex.callback.ApiCallbackHandler;

import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

public final class BrokerDocSubmitRequest2 extends JsonObjectRequest {
    public final BrokerBse_DocSubmitActivity activity;

    @Override public Map<String,String> getHeaders() {
        UserSession s = activity.userSession;
        Objects.requireNonNull(s);
        return AppUtils.buildHeaders(s);
    }

    public BrokerDocSubmitRequest2(String url,
                                BrokerBse_DocSubmitActivity act,
                                JSONObject payload,
                                ApiCallbackHandler ok,
                                CallbackDispatcher err) {
        // ok receives the parsed JSONObject and err receives any VolleyError.
        super(1, url, payload, (com.android.volley.Response.Listener) ok, err);
        this.activity = act;
    }

    @Override public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        UserSession s = this.activity.userSession;
        Objects.requireNonNull(s);
        Context applicationContext = this.activity.getApplicationContext();
        // Auth handling sees the raw response first, then parsing proceeds unchanged.
        AppUtils.handleAuthResponse(s, response, applicationContext);
        return super.parseNetworkResponse(response);
    }
}
