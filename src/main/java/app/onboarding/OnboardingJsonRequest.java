/*
 * A Volley JsonObjectRequest that POSTs a JSON body and adds headers built from the onboarding
 * activity's session. Both constructors store that activity, and getHeaders reads it each time
 * Volley asks for headers.
 */
package app.onboarding;

import com.android.volley.Request;
import app.api.AppUtils;
import app.api.UserSession;
import app.callbacks5.CallbackDispatcher;

import lorvabex.common.onboarding.OnBoardingActivity;

import java.util.Map;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

/**
 * POST request that sends the session headers of the onboarding activity.
 */
public final class OnboardingJsonRequest extends JsonObjectRequest {
    public final OnBoardingActivity activity;

    @Override
    public final Map<String, String> getHeaders() {
        // The session is read when headers are requested, so it must be set by then; a null
        // session throws here.
        UserSession mSession = this.activity.session;
        Intrinsics.checkNotNull(mSession);
        this.activity.getApplicationContext();
        return AppUtils.buildHeaders(mSession);
    }

    public OnboardingJsonRequest(String str, JSONObject jSONObject, OnBoardingActivity activity, CallbackDispatcher resListener, Response.ErrorListener errorListener) {
        // Method 1 is Volley's POST, and the reply listener here is a CallbackDispatcher.
        super(1, str, jSONObject, resListener, errorListener);
        this.activity = activity;
    }

    /** The nominee save's form: URL and body held in refs, any reply and error listeners. */
    public OnboardingJsonRequest(kotlin.jvm.internal.Ref.ObjectRef url, kotlin.jvm.internal.Ref.ObjectRef body, OnBoardingActivity activity, Response.Listener resListener, Response.ErrorListener errorListener) {
        // The refs are unwrapped once, here, so later changes to them do not reach this request.
        super(Request.Method.POST, (String) url.element, (JSONObject) body.element, resListener, errorListener);
        this.activity = activity;
    }

    @Override // l3.JsonObjectRequest
    public final Response<JSONObject> parseNetworkResponse(NetworkResponse networkResponse) {
        // Parsing is left entirely to JsonObjectRequest.
        return super.parseNetworkResponse(networkResponse);
    }
}
