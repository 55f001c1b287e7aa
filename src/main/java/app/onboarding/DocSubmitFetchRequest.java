package app.onboarding;

import app.api.AppUtils;
import app.api.UserSession;

import app.callbacks.CallbackDispatcher2;
import app.callbacks4.ResponseCallback;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;

import lorvabex.common.onboarding.DocSubmitActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import org.json.JSONObject;

/**
 * POST JSON request for the document step, with the URL taken from a ref and headers taken from
 * the activity's session.
 */
public final class DocSubmitFetchRequest extends JsonObjectRequest {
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


    public DocSubmitFetchRequest(Ref.ObjectRef objectRef, DocSubmitActivity docSubmitActivity, JSONObject jSONObject, ResponseCallback responseCallback, CallbackDispatcher2 callbackDispatcher2) {
        // The ref's element is read once here; later changes to it do not affect this request.
        super(Request.Method.POST, (String) objectRef.element, jSONObject, (com.android.volley.Response.Listener) responseCallback, callbackDispatcher2);
        activity = docSubmitActivity;
    }


    @Override
    public final Map<String, String> getHeaders() {
        // A null session throws when Volley builds headers, which happens at send time.
        UserSession userSession = activity.session;
        Intrinsics.checkNotNull(userSession);
        activity.getApplicationContext();
        return AppUtils.buildHeaders(userSession);
    }

    @Override
    public final Response<JSONObject> parseNetworkResponse(NetworkResponse networkResponse) {
        // The response is passed through unchanged, so auth responses are not handled here.
        return super.parseNetworkResponse(networkResponse);
    }
}
