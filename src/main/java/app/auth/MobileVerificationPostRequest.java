/*
 * Sends a JSON POST for the mobile verification screen, with headers from AppUtils' no-cookie
 * builder and the activity's session. Each network response is first handed to
 * AppUtils.handleAuthResponse, with the session and application context, and then parsed into a
 * JSONObject by the parent class.
 */
package app.auth;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import lorvabex.activity.MobileVerificationActivity;

import app.api.AppUtils;
import app.api.UserSession;
import app.callbacks4.ResponseCallbacks;

import java.util.Map;

import org.json.JSONObject;

public class MobileVerificationPostRequest extends JsonObjectRequest {
    private final MobileVerificationActivity activity;

    @Override // com.android.volley.Request
    public Map<String, String> getHeaders() {
        UserSession session = this.activity.session;
        return AppUtils.buildHeadersNoCookie(session);
    }

    public MobileVerificationPostRequest(String url, JSONObject jsonRequest, MobileVerificationActivity activity,
                MobileVerifyResponseHandler responseListener, ResponseCallbacks errorListener) {
        // The response handler is cast to Volley's raw Response.Listener, so it must implement
        // that interface or construction throws ClassCastException.
        super(1, url, jsonRequest,
                (Response.Listener) responseListener, errorListener);
        this.activity = activity;
    }

    @Override // com.android.volley.toolbox.JsonObjectRequest, com.android.volley.Request
    public Response<JSONObject> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession session = this.activity.session;
        Context applicationContext = this.activity.getApplicationContext();
        // This runs before the parent parses the body, so the raw response reaches it even if the
        // body is not valid JSON.
        AppUtils.handleAuthResponse(session, networkResponse, applicationContext);
        return super.parseNetworkResponse(networkResponse);
    }
}
