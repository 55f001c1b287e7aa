/*
 * A Volley GET request (method 0) for SipFragment, with its body going to an ArnResponseListener
 * and its failures to a PaymentErrorListener. Headers are built from the fragment's userSession
 * whenever Volley asks for them.
 */
package app.sip;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import app.api.AppUtils;
import app.api.UserSession;

public final class ArnListRequest extends StringRequest {
    public final SipFragment fragment;

    public ArnListRequest(SipFragment sipFragment, String str, ArnResponseListener arnResponseListener, PaymentErrorListener errorListener) {
        super(0, str, arnResponseListener, errorListener);
        this.fragment = sipFragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.fragment.userSession;
        return AppUtils.buildHeaders(userSession);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        SipFragment sipFragment = this.fragment;
        // Every response that reaches parsing passes through handleAuthResponse with the host
        // activity first, and only then goes through the standard string decoding.
        AppUtils.handleAuthResponse(sipFragment.userSession, networkResponse, sipFragment.hostActivity);
        return super.parseNetworkResponse(networkResponse);
    }
}
