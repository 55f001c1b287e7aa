/*
 * Sends a JSON POST for the email verification screen, with headers that AppUtils.buildHeaders
 * builds from the activity's session. Unlike EmailVerificationPostRequest, it passes no response
 * to an auth handler, and parsing is left to JsonObjectRequest.
 */
package app.auth;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import lorvabex.activity.EmailVerificationActivity;

import app.api.AppUtils;
import app.api.UserSession;

import java.util.Map;

import org.json.JSONObject;

public class EmailVerificationRequest extends JsonObjectRequest {
    private final EmailVerificationActivity activity;

    @Override // com.android.volley.Request
    public Map<String, String> getHeaders() {
        UserSession session = this.activity.session;
        this.activity.getApplicationContext();
        return AppUtils.buildHeaders(session);
    }

    public EmailVerificationRequest(String url, JSONObject jsonRequest, EmailVerificationActivity activity,
                 app.callbacks4.CallbackDispatcher emailVerificationListener, app.callbacks3.CallbackDispatcher emailVerificationCallback) {
        // Method 1 is Volley's Request.Method.POST.
        super(1, url, jsonRequest, emailVerificationListener,
                emailVerificationCallback);
        this.activity = activity;
    }

    @Override // com.android.volley.toolbox.JsonObjectRequest, com.android.volley.Request
    public Response<JSONObject> parseNetworkResponse(NetworkResponse networkResponse) {
        // It only calls the parent, so parsing works exactly as in JsonObjectRequest.
        return super.parseNetworkResponse(networkResponse);
    }
}
