/*
 * POST request that sends the activity's mobile number as a form parameter. The field is read when
 * Volley calls getParams to build the body, not at construction.
 */
package app.auth;

import lorvabex.activity.MobileVerificationActivity;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import com.android.volley.toolbox.StringRequest;

public final class MobileVerificationRequest extends StringRequest {

    // Constructor
    public MobileVerificationRequest(
            String url,
            MobileVerificationActivity activity,
            MobileVerificationCallback listener,
            MobileVerifyResponseHandler errorListener) {

        super(Method.POST, url, (com.android.volley.Response.Listener) listener, errorListener);
        this.activity = activity;
    }

    public final MobileVerificationActivity activity;

    @Override
    public final Map<String, String> getHeaders() {
        // No extra headers are sent. The returned map is immutable, which is enough because Volley
        // only reads it.
        Map<String, String> headers = Collections.emptyMap();
        return headers;
    }

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", activity.mobile);
        return params;
    }
}
