/*
 * Sends the typed value as a form-encoded POST with the session's basic headers, then gives the
 * reply to ActivityResponseHandler and any failure to CallbackHandler. Volley calls getHeaders and
 * getParams when it sends the request.
 */
package app.auth;

import com.android.volley.Request;
import java.util.HashMap;
import java.util.Map;

import com.android.volley.toolbox.StringRequest;

import app.api.AppUtils;
import lorvabex.activity.ForgotPasswordActivity;
import lorvabex.callback.CallbackHandler;

/**
 * Forgot password (POST, method 1): the user name or email typed; the server mails a reset link.
 */
public final class ForgotPasswordRequest extends StringRequest {
    public final ForgotPasswordActivity activity;
    public final String input;

    public ForgotPasswordRequest(String url, String input, ForgotPasswordActivity activity,
                                 ActivityResponseHandler listener, CallbackHandler errorListener) {
        super(Request.Method.POST, url, listener, errorListener);
        this.input = input;
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        // Headers come from the screen's session manager, so it must be set before the queue sends
        // this.
        return AppUtils.buildBasicHeaders(activity.sessionManager);
    }

    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        // The one field goes under "username", whether the user typed a name or an email.
        params.put("username", input);
        return params;
    }
}
