/*
 * JSON POST request (Volley method 1) for ResetPasswordActivity that sends the given body with
 * basic headers built from the activity's session.
 */
package app.auth;

import lorvabex.activity.ResetPasswordActivity;

import java.util.Map;
import java.util.Objects;

import app.api.AppUtils;
import app.util2.ListenerAdapter;
import app.callbacks4.ResponseHandler;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

public final class ResetPasswordRequest2 extends JsonObjectRequest {

    public final ResetPasswordActivity activity;

    public ResetPasswordRequest2(String url, JSONObject body, ResetPasswordActivity activity, ResponseHandler listener, ListenerAdapter errorListener) {
        super(1, url, body, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // Fails fast with NullPointerException when the session is null, before any header is
        // built.
        Objects.requireNonNull(this.activity.session);
        return AppUtils.buildBasicHeaders(this.activity.session);
    }

    @Override
    public final Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        // AppUtils.handleAuthResponse sees the raw network response before the default JSON
        // parsing. This runs on Volley's worker thread, not the main thread.
        AppUtils.handleAuthResponse(Objects.requireNonNull(this.activity.session), response, this.activity.getApplicationContext());
        return super.parseNetworkResponse(response);
    }
}
