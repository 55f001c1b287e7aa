/*
 * A POST request that sends a JSON body from ManageFundPickActivity and hands the JSON reply to
 * the given listeners. Headers come from the activity's session at the moment Volley asks for
 * them, so that session must be set before the request is queued.
 */
package app.velvozo;

import app.api.AppUtils;
import app.api.UserSession;
import kotlin.jvm.internal.Intrinsics;
import lorvabex.common.velvozo.ManageFundPickActivity;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import mandate.EventRouter;

import java.util.Map;

import org.json.JSONObject;

public final class ManageFundJsonRequest extends JsonObjectRequest {
    public final ManageFundPickActivity activity;

    public ManageFundJsonRequest(String url, JSONObject json, ManageFundPickActivity activity, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        // Method 1 is Volley's POST; the JSON object becomes the request body.
        super(1, url, json, responseListener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        return super.parseNetworkResponse(response);
    }

    // request headers built from the user session
    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.activity.mSession;
        if (userSession != null) {
            this.activity.getApplicationContext();
            return AppUtils.buildHeaders(userSession);
        }
        // A null session throws here rather than returning headers.
        Intrinsics.throwUninitializedPropertyAccessException("mSession");
        throw null;
    }
}
