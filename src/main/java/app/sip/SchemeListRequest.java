package app.sip;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import app.api.AppUtils;

/**
 * GET of the schemes the additional SIP form may change to, with the fragment's session headers;
 * the reply goes to PurchaseResponseListener, errors to ErrorDialogListener.
 */
public final class SchemeListRequest extends StringRequest {
    public final AdditionalSipFragment owner;

    public SchemeListRequest(AdditionalSipFragment owner, String url, PurchaseResponseListener listener, ErrorDialogListener errorListener) {
        super(0, url, listener, errorListener);
        this.owner = owner;
    }

    @Override
    public Map<String, String> getHeaders() {
        return AppUtils.buildHeaders(owner.session);
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        AppUtils.handleAuthResponse(owner.session, networkResponse, owner.hostActivity);
        return super.parseNetworkResponse(networkResponse);
    }
}
