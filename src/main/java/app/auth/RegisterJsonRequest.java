/*
 * Sends a sign-up step's JSON body by POST (Volley's method 1), with headers built from the
 * sign-up activity's session. The reply goes to a RegisterSuccessHandler and failures go to a
 * CallbackDispatcher.
 */
package app.auth;

import java.util.Map;

import org.json.JSONObject;

import com.android.volley.toolbox.JsonObjectRequest;

import app.api.AppUtils;
import app.callbacks4.CallbackDispatcher;
import lorvabex.activity.RegisterActivity;

/**
 * A sign-up step posted as JSON (method 1) with the basic headers.
 */
public final class RegisterJsonRequest extends JsonObjectRequest {
    public final RegisterActivity activity;

    public RegisterJsonRequest(String url, JSONObject body, RegisterActivity activity,
                               RegisterSuccessHandler listener, CallbackDispatcher errorListener) {
        super(1, url, body, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        // Built on every header request from the session as it is at that moment.
        return AppUtils.buildBasicHeaders(activity.session);
    }
}
