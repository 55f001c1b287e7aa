/*
 * Posts a JSON body, built by the caller, with the session's basic headers. The reply goes to
 * ResponseCallbacks and any failure to CallbackDispatcher.
 */
package app.auth;

import com.android.volley.Request;
import java.util.Map;

import org.json.JSONObject;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import app.api.AppUtils;
import app.callbacks3.CallbackDispatcher;
import app.callbacks4.ResponseCallbacks;
import lorvabex.activity.InitiateEmailVerification;

/**
 * Sign-up, email step (POST, method 1, stepNo 3): asks the server to send the code to the email
 * given at sign-up.
 */
public final class InitiateEmailVerificationRequest extends JsonObjectRequest {
    public final InitiateEmailVerification activity;

    public InitiateEmailVerificationRequest(String url, JSONObject body, InitiateEmailVerification activity,
                                            ResponseCallbacks listener, CallbackDispatcher errorListener) {
        // The raw cast passes ResponseCallbacks to Volley as the listener for the parsed JSON
        // reply.
        super(Request.Method.POST, url, body, (Response.Listener) listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        // These are the basic headers, not the fuller set that the onboarding GET sends.
        return AppUtils.buildBasicHeaders(activity.sessionManager);
    }
}
