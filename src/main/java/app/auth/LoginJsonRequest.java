package app.auth;

import app.api.AppUtils;
import lorvabex.activity.LoginActivity;

import java.util.Map;

import org.json.JSONObject;

public final class LoginJsonRequest extends l3.g_2 {
    public final LoginActivity activity;

    public LoginJsonRequest(LoginActivity activity,
                     String url,
                     JSONObject body,
                     LoginResponseListener responseListener,
                     LoginErrorListener errorListener) {

        super(1, url, body, responseListener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> r() {
        // Headers are built from the session without the cookie.
        return AppUtils.buildHeadersNoCookie(activity.session);
    }

    @Override
    public k3.q<JSONObject> x(k3.l_2 response) {
        // The auth handling sees the raw response before the superclass parses it, so it runs even
        // when parsing fails.
        AppUtils.handleAuthResponse(
                activity.session,
                response,
                activity.getApplicationContext());
        return super.x(response);
    }
}
