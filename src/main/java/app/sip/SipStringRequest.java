/*
 * A GET string request for the additional-SIP screen that sends headers built from the owner's
 * session. Each raw response passes through handleAuthResponse with that session and the host
 * activity before string parsing. Success goes to DataListResponseListener and failure to
 * DialogErrorListener.
 */
package app.sip;

import java.util.Map;

import app.api.AppUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import com.android.volley.toolbox.StringRequest;

public final class SipStringRequest extends StringRequest {
    public final AdditionalSipFragment owner;

    public SipStringRequest(AdditionalSipFragment additionalSipFragment, String str, DataListResponseListener dataListResponseListener, DialogErrorListener dialogErrorListener) {
        super(0, str, dataListResponseListener, dialogErrorListener);
        this.owner = additionalSipFragment;
    }

    @Override // l3.StringRequest
    public Map<String, String> getHeaders() {
        // Unlike the purchase-screen requests, this makes no null check on the session.
        return AppUtils.buildHeaders(this.owner.session);
    }

    @Override // l3.StringRequest
    public Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        AdditionalSipFragment additionalSipFragment = this.owner;
        AppUtils.handleAuthResponse(additionalSipFragment.session, networkResponse, additionalSipFragment.hostActivity);
        return super.parseNetworkResponse(networkResponse);
    }
}
