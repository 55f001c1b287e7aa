package app.onboarding;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;

import app.api.AppUtils;
import app.api.UserSession;
import app.callbacks.CallbackDispatcher;
import lorvabex.common.onboarding.DocSubmitActivity;

import java.util.Map;

import org.json.JSONObject;

/**
 * POST request for document submission that adds the signed-in session's headers to every send;
 * the response is parsed as a JSON object.
 */
public final class DocSubmitRequest2 extends JsonObjectRequest {

    @Override
    public final Map<String, String> getHeaders() {

        // The session must be set before the request is sent; the assert guards only when
        // assertions are enabled.
        UserSession session = mActivity.session;
        assert session != null;
        mActivity.getApplicationContext();
        return AppUtils.buildHeaders(session);
    }

    public final DocSubmitActivity mActivity;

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


    public DocSubmitRequest2(String url, JSONObject requestBody, DocSubmitActivity activity, CallbackDispatcher jsonResponseEvent, DocSubmitChequeListener onBoardingFailureListener) {

        super(Method.POST, url, requestBody, jsonResponseEvent, onBoardingFailureListener);
        this.mActivity = activity;
    }

    @Override
    public final Response<JSONObject> parseNetworkResponse(NetworkResponse response) {

        return super.parseNetworkResponse(response);
    }
}
