/*
 * Sends a JSON POST for the email verification screen and reads the headers and auth state from
 * that activity's session. Headers come from AppUtils' no-cookie builder. Each network response
 * goes first to AppUtils.handleAuthResponse, with the session and application context, and only
 * then to JsonObjectRequest's JSON parsing.
 */
package app.auth;

import com.android.volley.Request;
import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import lorvabex.activity.EmailVerificationActivity;

import app.api.AppUtils;
import app.api.UserSession;
import app.callbacks3.ErrorListener;

import java.util.Map;

import org.json.JSONObject;

public class EmailVerificationPostRequest extends JsonObjectRequest {
    private final EmailVerificationActivity activity;

    @Override // com.android.volley.Request
    public Map<String, String> getHeaders() {
        UserSession session = this.activity.session;
        return AppUtils.buildHeadersNoCookie(session);
    }

    public EmailVerificationPostRequest(String url, JSONObject jsonListener, EmailVerificationActivity activity,
            ErrorListener resp, app.callbacks3.CallbackDispatcher errorListener) {
        // The app's listener is cast to Volley's raw Response.Listener, which throws
        // ClassCastException here if the object does not implement that interface.
        super(Request.Method.POST, url, jsonListener, (com.android.volley.Response.Listener) resp, errorListener);
        this.activity = activity;
    }

    @Override // com.android.volley.toolbox.JsonObjectRequest, com.android.volley.Request
    public Response<JSONObject> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession session = this.activity.session;
        Context applicationContext = this.activity.getApplicationContext();
        // This call comes before parsing, so it gets the raw response whether or not the body
        // later parses as JSON.
        AppUtils.handleAuthResponse(session, networkResponse, applicationContext);
        return super.parseNetworkResponse(networkResponse);
    }
}
