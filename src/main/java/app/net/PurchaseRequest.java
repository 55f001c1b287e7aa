/*
 * Volley GET request (method 0) whose reply goes to PurchaseResponseListener and whose errors go
 * to PurchaseErrorListener2. Before the usual string parsing, every raw response is passed to
 * AppUtils.handleAuthResponse with the fragment's investor and host activity. The headers are
 * built by AppUtils.buildHeaders from that investor whenever Volley asks for them.
 */
package app.net;

import app.api.AppUtils;

import java.util.Map;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import com.android.volley.toolbox.StringRequest;

public final class PurchaseRequest extends StringRequest {
    public final AdditionalPurchaseFragment fragment;

    public PurchaseRequest(AdditionalPurchaseFragment additionalPurchaseFragment, String str, PurchaseResponseListener purchaseResponseListener, PurchaseErrorListener2 purchaseErrorListener2) {
        super(0, str, purchaseResponseListener, purchaseErrorListener2);
        this.fragment = additionalPurchaseFragment;
    }

    @Override // l3.k_2
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        AppUtils.handleAuthResponse(this.fragment.investor, networkResponse, this.fragment.hostActivity);
        return super.parseNetworkResponse(networkResponse);
    }

    @Override // l3.k_2
    public final Map<String, String> getHeaders() {
        return AppUtils.buildHeaders(this.fragment.investor);
    }
}
