/*
 * Volley JSON request for the login screen. It attaches headers built from the activity's session
 * and passes each raw response to AppUtils.handleAuthResponse before the body is parsed into a
 * JSONObject for LoginResponseListener; failures go to LoginErrorListener.
 */
package app.auth;

import app.api.AppUtils;
import lorvabex.activity.LoginActivity;

import java.util.Map;

import org.json.JSONObject;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;

public final class LoginJsonRequest extends JsonObjectRequest {
    public final LoginActivity activity;

    public LoginJsonRequest(LoginActivity activity,
                     String url,
                     JSONObject body,
                     LoginResponseListener responseListener,
                     LoginErrorListener errorListener) {

        // 1 is Volley's Request.Method.POST.
        super(1, url, body, responseListener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        return AppUtils.buildHeadersNoCookie(activity.session);
    }

    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        // Runs before the parent's JSON parsing, so the session sees the response even if the body
        // later fails to parse.
        AppUtils.handleAuthResponse(
                activity.session,
                response,
                activity.getApplicationContext());
        return super.parseNetworkResponse(response);
    }
}
