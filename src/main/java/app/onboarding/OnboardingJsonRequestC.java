/*
 * POST of a JSON body with session headers from the activity. It reports the JSON reply to
 * JointHolderResponseListener and failures to OnBoardingCallback.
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

public class OnboardingJsonRequestC extends JsonObjectRequest {
    public final OnBoardingActivity activity;

    public OnboardingJsonRequestC(String nameRequest, JSONObject s, OnBoardingActivity activity, final JointHolderResponseListener responseListener, final OnBoardingCallback errorListener) {
        // 1 = POST
        super(1, nameRequest, s, responseListener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        UserSession session = activity.session;
        // The assert only checks when assertions are enabled; otherwise a null session reaches
        // buildHeaders.
        assert session != null;
        return AppUtils.buildHeaders(session);
    }

    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        // Plain JSON parsing with no auth-response handling.
        return super.parseNetworkResponse(response);
    }
}
