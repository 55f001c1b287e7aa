/*
 * Sends a JSON POST for the mobile verification screen, with headers built by
 * AppUtils.buildHeaders from the activity's session. It has no auth hook, so responses are parsed
 * by JsonObjectRequest alone.
 */
package app.auth;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import lorvabex.activity.MobileVerificationActivity;

import app.api.AppUtils;
import app.api.UserSession;
import app.callbacks3.ErrorListener;

import java.util.Map;

import org.json.JSONObject;

public class MobileVerificationRequest2 extends JsonObjectRequest {
    private final MobileVerificationActivity activity;

    @Override // com.android.volley.Request
    public Map<String, String> getHeaders() {
        UserSession session = this.activity.session;
        this.activity.getApplicationContext();
        return AppUtils.buildHeaders(session);
    }

    public MobileVerificationRequest2(String url, JSONObject jsonRequest, MobileVerificationActivity activity,
                ErrorListener mobileVerificationListener, MobileVerificationListener mobileVerificationErrorListener) {
        // Volley calls the first listener, cast to a raw Response.Listener, with the parsed JSON
        // on success, and calls the second on failure.
        super(1, url, jsonRequest,
                (com.android.volley.Response.Listener) mobileVerificationListener, mobileVerificationErrorListener);
        this.activity = activity;
    }

    @Override // com.android.volley.toolbox.JsonObjectRequest, com.android.volley.Request
    public Response<JSONObject> parseNetworkResponse(NetworkResponse networkResponse) {
        // It only delegates, so parsing matches JsonObjectRequest.
        return super.parseNetworkResponse(networkResponse);
    }
}
