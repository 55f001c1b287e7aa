package app.auth;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import app.api.AppUtils;
import kotlin.jvm.internal.Ref.ObjectRef;
import lorvabex.activity.InitiateOnBoardingActivity;

/**
 * GET of the investor's onboarding start (INVESTOR_ONBOARDING_PATH) from the screen after sign-up.
 * The screen sets errorListener, the retry policy that asks to sign in
 * again on a 401, and shouldCache before queueing it; the session's headers go with it.
 */
public final class InitiateOnBoardingRequest extends StringRequest {
    public final InitiateOnBoardingActivity activity;
    /** The retry policy the screen sets (OnBoardingErrorHandler). */
    public RetryPolicy errorListener;
    public boolean shouldCache = true;

    public InitiateOnBoardingRequest(ObjectRef<String> url, InitiateOnBoardingActivity activity,
                                     Response.Listener listener, Response.ErrorListener errorListener) {
        super(Method.GET, url.element, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public RetryPolicy getRetryPolicy() {
        return errorListener != null ? errorListener : super.getRetryPolicy();
    }

    /** The shouldCache field the screen sets takes effect when the queue takes the request. */
    @Override
    public com.android.volley.Request<?> setRequestQueue(com.android.volley.RequestQueue requestQueue) {
        setShouldCache(shouldCache);
        return super.setRequestQueue(requestQueue);
    }

    @Override
    public Map<String, String> getHeaders() {
        return AppUtils.buildHeaders(activity.sessionManager);
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        AppUtils.handleAuthResponse(activity.sessionManager, response, activity.getApplicationContext());
        return super.parseNetworkResponse(response);
    }
}
