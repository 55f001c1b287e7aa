/*
 * Volley POST request that sends a JSON body and expects a JSON reply, with both directions tied
 * to the document-submit activity's user session. The headers are built from that session, and
 * each raw response is first given to AppUtils.handleAuthResponse together with the application
 * context before the default JSON parsing runs.
 */
package app.listeners3;

import android.content.Context;

import java.util.Map;

import org.json.JSONObject;

import app.api.AppUtils;
import app.api.UserSession;
import app.util2.ListenerAdapter;
import kotlin.jvm.internal.Intrinsics;
import lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity;
import lorvabex.callback.CallbackHandler;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

public final class DocSubmitRequest extends JsonObjectRequest {
    public final BrokerBse_DocSubmitActivity activity;
    @Override
    public final Map<String, String> getHeaders() {
        // The activity's session must be non-null by the time Volley asks for headers, or
        // checkNotNull throws.
        UserSession userSession = this.activity.userSession;
        Intrinsics.checkNotNull(userSession);
        return AppUtils.buildHeaders(userSession);
    }

    @Override
    public final Response<JSONObject> parseNetworkResponse(NetworkResponse networkResponse) {
        BrokerBse_DocSubmitActivity bseDocSubmitActivity = this.activity;
        UserSession userSession = bseDocSubmitActivity.userSession;
        Intrinsics.checkNotNull(userSession);
        // Uses the application context rather than the activity itself for the auth handling.
        Context applicationContext = bseDocSubmitActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        AppUtils.handleAuthResponse(userSession, networkResponse, applicationContext);
        return super.parseNetworkResponse(networkResponse);
    }

    public DocSubmitRequest(String url, BrokerBse_DocSubmitActivity activity, JSONObject jsonObject, CallbackHandler callbackHandler, ListenerAdapter mapper) {
        // Method 1 is POST. The callback handler is cast to Volley's success listener, so it must
        // implement that interface.
        super(1, url, jsonObject, (com.android.volley.Response.Listener) callbackHandler, mapper);
        this.activity = activity;
    }
}
