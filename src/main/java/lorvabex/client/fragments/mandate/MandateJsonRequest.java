/*
 * A Volley POST request that carries a JSON body and returns a JSON object; the activity uses it
 * to create a mandate. Headers come from AppUtils using the activity's session. Each reply goes to
 * AppUtils.handleAuthResponse before the JSON is parsed. Both steps need a non-null session, or
 * checkNotNull throws.
 */
package lorvabex.client.fragments.mandate;

import android.content.Context;

import app.api.AppUtils;
import app.api.UserSession;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import lorvabex.callback.CallbackHandler;
import lorvabex.callback.ResponseHandler;

import org.json.JSONObject;

public final class MandateJsonRequest
        extends JsonObjectRequest {

    public final NseUploadMandateActivity activity;

    @Override
    public final Map<String, String> getHeaders() {
        UserSession session = activity.userSession;
        Intrinsics.checkNotNull(session);
        activity.getApplicationContext();
        return AppUtils.buildHeaders(session);
    }

    @Override
    public final Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        UserSession session = activity.userSession;
        Intrinsics.checkNotNull(session);
        Context applicationContext = activity.getApplicationContext();
        AppUtils.handleAuthResponse(session, response, applicationContext);
        return super.parseNetworkResponse(response);
    }

    public MandateJsonRequest(String url, JSONObject requestBody, NseUploadMandateActivity activity, CallbackHandler callbacks, ResponseHandler callback) {
        // The listener is cast to Volley's raw Response.Listener, so CallbackHandler must
        // implement that interface or the cast fails when the request is built.
        super(Request.Method.POST, url, requestBody, (com.android.volley.Response.Listener) callbacks, callback);
        this.activity = activity;
    }
}
