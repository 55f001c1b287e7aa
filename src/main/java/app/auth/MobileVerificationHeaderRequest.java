/*
 * Sends a JSON POST (Volley method 1) for the mobile verification screen. Its headers come from
 * AppUtils.buildHeaders and the activity's session, and its response parsing is inherited
 * unchanged.
 */
package app.auth;

import com.android.volley.toolbox.JsonObjectRequest;

import lorvabex.activity.MobileVerificationActivity;

import app.api.AppUtils;
import app.api.UserSession;

import java.util.Map;

import org.json.JSONObject;

public
class MobileVerificationHeaderRequest extends JsonObjectRequest {
    private final MobileVerificationActivity activity;

    @Override // com.android.volley.Request
    public Map<String, String> getHeaders() {
        // Volley reads headers when it performs the request, so the session's state at send time
        // is used, not its state at construction.
        UserSession session = this.activity.session;
        return AppUtils.buildHeaders(session);
    }

    public MobileVerificationHeaderRequest(String url, JSONObject jsonRequest, MobileVerificationActivity activity,
            MobileVerificationListener mobileVerificationlistener, MobileVerificationCallback mobileVerificationErrorListener) {
        super(1, url, jsonRequest,
                mobileVerificationlistener, mobileVerificationErrorListener);
        this.activity = activity;
    }
}
