/*
 * Volley GET request (method 0) for the scheme list of AdditionalPurchaseFragment, answered
 * through ListResponseListener and ProgressErrorListener. Each raw response first goes to
 * AppUtils.handleAuthResponse with the fragment's investor and host activity, then through the
 * normal string parsing. The headers come from AppUtils.buildHeaders for the same investor, read
 * from the fragment when Volley asks for them.
 */
package app.net;

import app.api.AppUtils;

import java.util.Map;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import com.android.volley.toolbox.StringRequest;

public final class ListRequest extends StringRequest {
    public final AdditionalPurchaseFragment fragment;

    public ListRequest(AdditionalPurchaseFragment additionalPurchaseFragment, String str, ListResponseListener listResponseListener, ProgressErrorListener progressErrorListener) {
        super(0, str, listResponseListener, progressErrorListener);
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
