/*
 * POST request from the onboarding activity that carries a JSON body and the session's headers.
 */
package app.onboarding;

import lorvabex.common.onboarding.OnBoardingActivity;

import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

import app.api.AppUtils;
import app.api.UserSession;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;

public final class OnBoardingJsonRequest2 extends JsonObjectRequest {
    public final OnBoardingActivity activity;

    public OnBoardingJsonRequest2(String url, JSONObject jsonRequest, OnBoardingActivity activity, Response.Listener listener, Response.ErrorListener errorListener) {
        // Method 1 is POST, and the superclass parses the reply body into a JSONObject.
        super(1, url, jsonRequest, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        UserSession session = this.activity.session;
        Objects.requireNonNull(session);
        this.activity.getApplicationContext();
        return AppUtils.buildHeaders(session);
    }

    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        // Unlike DocSubmitStringRequest, this request never passes the reply to
        // AppUtils.handleAuthResponse before parsing.
        return super.parseNetworkResponse(response);
    }
}
