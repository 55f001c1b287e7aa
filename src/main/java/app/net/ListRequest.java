package app.net;

import app.api.AppUtils;

import java.util.Map;

import k3.l_2;
import k3.q;

import l3.k_2;

/**
 * GET request for the scheme list, with the investor's auth headers and response handling.
 */
public final class ListRequest extends k_2 {
    public final AdditionalPurchaseFragment fragment;

    public ListRequest(AdditionalPurchaseFragment additionalPurchaseFragment, String str, ListResponseListener listResponseListener, ProgressErrorListener progressErrorListener) {
        super(0, str, listResponseListener, progressErrorListener);
        this.fragment = additionalPurchaseFragment;
    }

    @Override // l3.k_2
    public final q<String> x(l_2 networkResponse) {
        // Runs on the raw response before the parent turns the body into a string.
        AppUtils.handleAuthResponse(this.fragment.investor, networkResponse, this.fragment.hostActivity);
        return super.x(networkResponse);
    }

    @Override // l3.k_2
    public final Map<String, String> r() {
        return AppUtils.buildHeaders(this.fragment.investor);
    }
}
