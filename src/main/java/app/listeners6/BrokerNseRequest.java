/*
 * Sends a POST with a JSON body to the URL held in a Kotlin ObjectRef. Its headers are built from
 * BrokerNseOnBoardingActivity's user session. Each raw response goes through
 * AppUtils.handleAuthResponse before Volley's normal JSON parsing passes the result to the
 * BrokerUccResponseListener.
 */
package app.listeners6;

import android.content.Context;

import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;

import java.util.Map;

import org.json.JSONObject;

import app.api.AppUtils;
import app.api.UserSession;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import com.android.volley.toolbox.JsonObjectRequest;

public final class BrokerNseRequest extends JsonObjectRequest {

    public final BrokerNseOnBoardingActivity activity;

    public BrokerNseRequest( ObjectRef url, JSONObject data, BrokerNseOnBoardingActivity activity, BrokerUccResponseListener listener, BrokerErrorListener errListener) {
        // Method 1 is Volley's POST. The URL is read from the ObjectRef once, here, so a later
        // change to url.element does not affect this request.
        super(1, (String) url.element, data, listener, errListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        UserSession session = activity.userSession;
        // A null session stops the request with an exception here instead of sending it without
        // headers.
        Intrinsics.checkNotNull(session);

        return AppUtils.buildHeaders(session);
    }

    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        UserSession session = activity.userSession;
        Intrinsics.checkNotNull(session);

        Context context = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");

        // This runs before parsing, so the session handling sees the response even when its body
        // then fails to parse as JSON.
        AppUtils.handleAuthResponse(session, response, context);

        return super.parseNetworkResponse(response);
    }
}
