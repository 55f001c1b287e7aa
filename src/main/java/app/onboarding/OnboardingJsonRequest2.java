/*
 * POST that sends a JSON body and parses a JSON reply, with headers built from the activity's
 * session. The reply goes to KycStatusResponseListener2 and failures go to
 * OnboardingFailureListener.
 */
package app.onboarding;

import lorvabex.common.onboarding.OnBoardingActivity;
import app.api.AppUtils;
import app.api.UserSession;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.Map;

import org.json.JSONObject;

public class OnboardingJsonRequest2 extends JsonObjectRequest {

    /** Outer Activity reference. */
    public final OnBoardingActivity activity;

    public OnboardingJsonRequest2(final String url, final JSONObject jsonRequest,
                                   final OnBoardingActivity activity, final KycStatusResponseListener2 listener,
                     final OnboardingFailureListener errorListener) {
        // 1 = POST
        super(1, url, jsonRequest, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        UserSession session = activity.session;
        // The assert only checks when assertions are enabled; otherwise a null session goes
        // straight to buildHeaders.
        assert session != null;
        return AppUtils.buildHeaders(session);
    }

    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        // Only delegates, so no AppUtils.handleAuthResponse step runs on these responses.
        return super.parseNetworkResponse(response);
    }
}
