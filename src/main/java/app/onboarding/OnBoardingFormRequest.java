/*
 * Volley POST of a JSON body for OnBoardingActivity. Headers are built from the activity's
 * session, and replies go to OnBoardingResponseListener or OnboardingFailureListener.
 */
package app.onboarding;

import app.api.AppUtils;
import app.api.UserSession;
import app.callbacks2.OnBoardingResponseListener;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import lorvabex.common.onboarding.OnBoardingActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import org.json.JSONObject;

public final class OnBoardingFormRequest extends JsonObjectRequest {
    public final OnBoardingActivity activity;

    public OnBoardingFormRequest(String str, JSONObject jSONObject, OnBoardingActivity onBoardingActivity, OnBoardingResponseListener onBoardingResponseListener, OnboardingFailureListener onboardingFailureListener) {
        // Method 1 is Volley's POST, and the JSONObject is sent as the request body.
        super(1, str, jSONObject, onBoardingResponseListener, onboardingFailureListener);
        this.activity = onBoardingActivity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession session = this.activity.session;
        // A null session throws NullPointerException when Volley asks for headers, so the request
        // fails before it is sent.
        Intrinsics.checkNotNull(session);
        this.activity.getApplicationContext();
        return AppUtils.buildHeaders(session);
    }

    @Override
    public final Response<JSONObject> parseNetworkResponse(NetworkResponse networkResponse) {
        // Parsing is left to JsonObjectRequest, which decodes the body as a JSONObject and reports
        // a parse error to the failure listener when it is not one.
        return super.parseNetworkResponse(networkResponse);
    }
}
