/*
 * Posts a JSON body to the URL taken from a Kotlin ObjectRef for BrokerNseOnBoardingActivity.
 * Headers come from AppUtils.buildHeaders using the activity's user session. Every raw response is
 * first handed to AppUtils.handleAuthResponse with that session and the application context, and
 * only then is it parsed as JSON for the listener.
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

public final class BrokerNseRequestWithHeaders extends JsonObjectRequest {

    public final BrokerNseOnBoardingActivity activity;

    public BrokerNseRequestWithHeaders( ObjectRef url, JSONObject data, BrokerNseOnBoardingActivity activity, BrokerUccResponseListener listener, BrokerErrorListener errListener) {
        // Method 1 is Volley's POST. The URL string is taken from url.element at construction, so
        // the ObjectRef can change afterwards without effect.
        super(1, (String) url.element, data, listener, errListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        UserSession session = activity.userSession;
        // The session must already be set on the activity. A null one throws before any header is
        // built.
        Intrinsics.checkNotNull(session);

        return AppUtils.buildHeaders(session);
    }

    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        UserSession session = activity.userSession;
        Intrinsics.checkNotNull(session);

        Context context = activity.getApplicationContext();
        // The application context is used rather than the activity, so the auth handling does not
        // keep a reference to the activity itself.
        Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");

        AppUtils.handleAuthResponse(session, response, context);

        return super.parseNetworkResponse(response);
    }
}
