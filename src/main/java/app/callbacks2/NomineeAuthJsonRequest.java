/*
 * Builds a Volley POST request with a JSON body. Its headers come from the nominee activity's
 * session, and each raw response goes through AppUtils.handleAuthResponse before the standard JSON
 * parsing runs.
 */
package app.callbacks2;

import android.content.Context;

import app.api.AppUtils;
import app.api.UserSession;
import app.callbacks4.CallbackDispatcher;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import lorvabex.callback.ResponseCallbacks;
import lorvabex.client.activity.NomineeAuthBseActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.Map;

import org.json.JSONObject;

public final class NomineeAuthJsonRequest extends JsonObjectRequest {
    public final NomineeAuthBseActivity activity;

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.activity.appSession;
        // Throws NullPointerException when the activity has no session yet, so this request must
        // be queued only after appSession is set.
        Intrinsics.checkNotNull(userSession);
        return AppUtils.buildHeaders(userSession);
    }

    @Override
    public final Response<JSONObject> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession userSession = this.activity.appSession;
        Intrinsics.checkNotNull(userSession);
        Context applicationContext = this.activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // Runs before the body is parsed, so the auth handling sees every response that reaches
        // parsing.
        AppUtils.handleAuthResponse(userSession, networkResponse, applicationContext);
        return super.parseNetworkResponse(networkResponse);
    }

    public NomineeAuthJsonRequest(Ref.ObjectRef url, Ref.ObjectRef requestBody, NomineeAuthBseActivity activity, CallbackDispatcher listener, ResponseCallbacks errorListener) {
        // Method 1 is Volley's POST. The URL and body are read from the refs once here, so later
        // changes to the refs do not reach this request.
        super(1, (String) url.element, (JSONObject) requestBody.element, listener, errorListener);
        this.activity = activity;
    }
}
