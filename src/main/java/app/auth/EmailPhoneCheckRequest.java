package app.auth;

import com.android.volley.Request;
import java.util.HashMap;
import java.util.Map;

import com.android.volley.toolbox.StringRequest;

import app.api.AppUtils;
import app.callbacks3.ErrorListener;
import lorvabex.activity.RegisterActivity;

/**
 * Sign-up, first check (POST, method 1): whether the email and mobile are still free. The reply
 * goes to RegisterResponseHandler, which registers only when they are.
 */
public final class EmailPhoneCheckRequest extends StringRequest {
    public final RegisterActivity activity;
    public final String email;
    public final String mobile;

    public EmailPhoneCheckRequest(String url, String email, String mobile, RegisterActivity activity,
                                  RegisterResponseHandler listener, ErrorListener errorListener) {
        super(Request.Method.POST, url, listener, errorListener);
        this.activity = activity;
        this.email = email;
        this.mobile = mobile;
    }

    @Override
    public Map<String, String> getHeaders() {
        return AppUtils.buildBasicHeaders(activity.session);
    }

    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("email", email);
        params.put("phone", mobile);
        return params;
    }
}
