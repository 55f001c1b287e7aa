/*
 * Builds the POST request that submits a two-factor OTP. Headers come from the activity's session,
 * and the form body carries the selected user, token, typed OTP and a fixed rememberMe flag. Each
 * network response goes through AppUtils.handleAuthResponse before the standard string parsing.
 */
package app.auth;

import lorvabex.activity.TwoFactorOTPVerifyActivity;

import java.util.HashMap;
import java.util.Map;

import app.api.AppUtils;
import app.api.UserSession;
import app.session.SessionUtils;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;

public final class TwoFactorOtpRequest extends StringRequest {
    public final TwoFactorOTPVerifyActivity activity;

    public TwoFactorOtpRequest(TwoFactorOTPVerifyActivity twoFactorOTPVerifyActivity, String url, PanValidator panValidator, TwoFactorVerifyListener twoFactorVerifyListener) {
        // Method 1 is Volley's POST; panValidator receives the success response and
        // twoFactorVerifyListener receives errors.
        super(1, url, panValidator, twoFactorVerifyListener);
        this.activity = twoFactorOTPVerifyActivity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        TwoFactorOTPVerifyActivity twoFactorOTPVerifyActivity = this.activity;
        UserSession session = twoFactorOTPVerifyActivity.session;
        twoFactorOTPVerifyActivity.getApplicationContext();
        return AppUtils.buildHeaders(session);
    }

    @Override
    public final Map<String, String> getParams() {
        // Volley asks for the body when the request is sent, so the OTP is whatever the input
        // field holds at that moment.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("selectedUser", SessionUtils.getSelectedUser(this.activity.session).toString());
        hashMap.put("token", this.activity.token);
        hashMap.put("otp", this.activity.otpInput.getText().toString());
        hashMap.put("rememberMe", "true");
        return hashMap;
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        TwoFactorOTPVerifyActivity twoFactorOTPVerifyActivity = this.activity;
        // The session is updated from the raw response before StringRequest decodes the body for
        // the listener.
        AppUtils.handleAuthResponse(twoFactorOTPVerifyActivity.session, networkResponse, twoFactorOTPVerifyActivity.getApplicationContext());
        return super.parseNetworkResponse(networkResponse);
    }
}
