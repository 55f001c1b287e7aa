package app.onboarding;

import app.api.AppUtils;
import app.api.UserSession;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;

import lorvabex.callback.ResponseHandler;
import lorvabex.common.onboarding.DocSubmitActivity;

import app.investor.UiCallback;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import org.json.JSONObject;

/**
 * POST (method 1) JSON request whose headers come from the owning activity's session.
 */
public final class DocSubmitRequest extends JsonObjectRequest {
    public final DocSubmitActivity activity;

    /**
     * Set by the submit click before queueing: errorListener is the retry policy that asks to sign
     * in again on a 401, shouldCache whether Volley may answer from its cache.
     */
    public RetryPolicy errorListener;
    public boolean shouldCache = true;

    @Override
    public RetryPolicy getRetryPolicy() {
        return errorListener != null ? errorListener : super.getRetryPolicy();
    }

    @Override
    public Request<?> setRequestQueue(RequestQueue requestQueue) {
        // The queue reads shouldCache() (final in Volley) as it takes the request in; the field is
        // handed over here, when the request is added.
        setShouldCache(shouldCache);
        return super.setRequestQueue(requestQueue);
    }


    public DocSubmitRequest(Ref.ObjectRef url, DocSubmitActivity activity, JSONObject jsonRequest, ResponseHandler responseHandler, UiCallback uiCallback) {
        // The URL is read from the ref once here; changing url.element later does not affect this
        // request.
        super(1, (String) url.element, jsonRequest, responseHandler, uiCallback);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // Headers are built on every call, so a missing session throws at send time rather than at
        // construction.
        UserSession userSession = activity.session;
        Intrinsics.checkNotNull(userSession);
        activity.getApplicationContext();
        return AppUtils.buildHeaders(userSession);
    }

    @Override
    public final Response<JSONObject> parseNetworkResponse(NetworkResponse networkResponse) {
        // Only passes the response through; it adds no auth handling, unlike SessionStringRequest.
        return super.parseNetworkResponse(networkResponse);
    }
}
