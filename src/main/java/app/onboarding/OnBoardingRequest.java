/*
 * Sends a JSON body as a POST with headers built from the onboarding activity's session. Success
 * replies go to a UccCreateResponseListener and errors to an OnboardingErrorListener.
 */
package app.onboarding;

import app.api.AppUtils;
import app.api.UserSession;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import lorvabex.common.onboarding.OnBoardingActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class OnBoardingRequest extends JsonObjectRequest {
    public final OnBoardingActivity activity;

    public OnBoardingRequest(String str, JSONObject jsonRequest, OnBoardingActivity onboardingActivity, UccCreateResponseListener uccCreateResponseListener, OnboardingErrorListener onboardingErrorListener) {
        // Method 1 is Volley's Request.Method.POST.
        super(1, str, jsonRequest, uccCreateResponseListener, onboardingErrorListener);
        activity = onboardingActivity;
    }


    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = activity.session;
        // Headers are built when Volley performs the request; a null session at that point throws,
        // and the request fails.
        Intrinsics.checkNotNull(userSession);
        activity.getApplicationContext();
        return AppUtils.buildHeaders(userSession);
    }

    /**
     * Parses exactly as JsonObjectRequest does; no session or auth handling happens here.
     */
    @Override
    public final Response<JSONObject> parseNetworkResponse(NetworkResponse networkResponse) {
        return super.parseNetworkResponse(networkResponse);
    }
}
