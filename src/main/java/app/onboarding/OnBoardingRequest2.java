/*
 * Volley POST request with a JSON body for the onboarding activity. Its headers are built from the
 * activity's user session, and the parsed response or error goes to the event router and failure
 * listener it was given.
 */
package app.onboarding;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import app.api.AppUtils;
import app.api.UserSession;
import lorvabex.common.onboarding.OnBoardingActivity;

import java.util.Map;

import mandate.EventRouter;

import org.json.JSONObject;

public final class OnBoardingRequest2 extends JsonObjectRequest {

    @Override
    public final Map<String, String> getHeaders() {

        // Called when Volley performs the request, so the headers come from the session as it is
        // at send time, not when the request was built.
        UserSession session = mActivity.session;
        assert session != null;
        mActivity.getApplicationContext();
        return AppUtils.buildHeaders(session);
    }

    public final OnBoardingActivity mActivity;

    public OnBoardingRequest2(String url, JSONObject requestBody, OnBoardingActivity activity, EventRouter jsonResponseEvent, OnboardingFailureListener onBoardingFailureListener) {

        super(Method.POST, url, requestBody, jsonResponseEvent, onBoardingFailureListener);
        this.mActivity = activity;
    }

    @Override
    public final Response<JSONObject> parseNetworkResponse(NetworkResponse response) {

        // Parsing is left to JsonObjectRequest, which turns the body into a JSONObject or returns
        // a parse error to the failure listener.
        return super.parseNetworkResponse(response);
    }
}
