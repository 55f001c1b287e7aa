/*
 * Volley GET for a string body at the given URL. Its headers are rebuilt from the reset-password
 * activity's session on each dispatch, the dispatcher receives the body, and the error listener
 * receives any failure.
 */
package app.auth;

import app.api.AppUtils;

import app.callbacks3.CallbackDispatcher;
import app.callbacks3.ErrorListener;

import lorvabex.activity.ResetPasswordActivity;

import java.util.Map;
import com.android.volley.toolbox.StringRequest;

public final class ResetPasswordRequest extends StringRequest {
    public final ResetPasswordActivity activity;
    public ResetPasswordRequest(String domainUrlWithoutSecure, ResetPasswordActivity activity,
                         CallbackDispatcher dispatcher, ErrorListener callbacks){
        super(0, domainUrlWithoutSecure,dispatcher,callbacks);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        return AppUtils.buildBasicHeaders(activity.session);
    }
}
