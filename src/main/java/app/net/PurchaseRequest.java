package app.net;

import app.api.AppUtils;

import java.util.Map;

import k3.l_2;
import k3.q;

import l3.k_2;

/**
 * GET request that asks whether a purchase is allowed; it sends the investor's headers.
 */
public final class PurchaseRequest extends k_2 {
    public final AdditionalPurchaseFragment fragment;

    public PurchaseRequest(AdditionalPurchaseFragment additionalPurchaseFragment, String str, PurchaseResponseListener purchaseResponseListener, PurchaseErrorListener2 purchaseErrorListener2) {
        super(0, str, purchaseResponseListener, purchaseErrorListener2);
        this.fragment = additionalPurchaseFragment;
    }

    @Override // l3.k_2
    public final q<String> x(l_2 networkResponse) {
        // Auth handling on the raw response runs before the parent parses the body.
        AppUtils.handleAuthResponse(this.fragment.investor, networkResponse, this.fragment.hostActivity);
        return super.x(networkResponse);
    }

    @Override // l3.k_2
    public final Map<String, String> r() {
        return AppUtils.buildHeaders(this.fragment.investor);
    }
}
