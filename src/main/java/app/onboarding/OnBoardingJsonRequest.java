/*
 * The same POST with session headers as OnBoardingFormRequest, except that replies go to
 * KycStatusResponseListener and failures to OnboardingErrorListener.
 */
package app.onboarding;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import lorvabex.common.onboarding.OnBoardingActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import org.json.JSONObject;

import app.api.AppUtils;
import app.api.UserSession;

public final class OnBoardingJsonRequest extends JsonObjectRequest {
    public final OnBoardingActivity activity;

    public OnBoardingJsonRequest(String str, JSONObject jSONObject, OnBoardingActivity onBoardingActivity, KycStatusResponseListener kycStatusResponseListener, OnboardingErrorListener onboardingErrorListener) {
        // 1 selects Volley's POST; the JSONObject becomes the request body.
        super(1, str, jSONObject, kycStatusResponseListener, onboardingErrorListener);
        this.activity = onBoardingActivity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession session = this.activity.session;
        // Volley calls getHeaders while sending, so a session cleared after the request was queued
        // throws here.
        Intrinsics.checkNotNull(session);
        this.activity.getApplicationContext();
        return AppUtils.buildHeaders(session);
    }

    @Override
    public final Response<JSONObject> parseNetworkResponse(NetworkResponse networkResponse) {
        // Body parsing is left to JsonObjectRequest. A body that is not a JSON object reaches the
        // error listener as a parse error.
        return super.parseNetworkResponse(networkResponse);
    }
}
