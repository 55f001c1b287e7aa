/*
 * JSON request from OnBoardingActivity whose success callback is a ResponseHandler and whose
 * headers come from the activity's session.
 */
package app.onboarding;

import com.android.volley.Request;
import lorvabex.common.onboarding.OnBoardingActivity;

import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

import app.api.AppUtils;
import app.api.UserSession;
import app.listeners3.ResponseHandler;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;

/**
 * JSON POST request sent from OnBoardingActivity with the session's headers.
 */
public final class OnBoardingPostRequest extends JsonObjectRequest {

    public final OnBoardingActivity activity;

    public OnBoardingPostRequest(String url,
                                 JSONObject jsonRequest,
                                 OnBoardingActivity activity,
                                 ResponseHandler success,
                                 Response.ErrorListener error) {
        // The ResponseHandler is cast to Volley's raw Listener type so the superclass accepts it
        // as the success callback.
        super(Request.Method.POST, url, jsonRequest, (com.android.volley.Response.Listener) success, error);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        // Headers are built on each call from the session held at send time. A null session throws
        // NullPointerException before any header is built.
        Objects.requireNonNull(activity.session);
        UserSession userSession = activity.session;
        activity.getApplicationContext();
        return AppUtils.buildHeaders(userSession);
    }

    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        // A body that is not valid JSON becomes a ParseError for the error listener, and no auth
        // check runs on the raw reply.
        return super.parseNetworkResponse(response);
    }
}
