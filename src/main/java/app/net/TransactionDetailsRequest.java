package app.net;

import java.util.Map;

import app.api.AppUtils;

/**
 * GET request that sends investor headers and passes responses to the auth handler before base
 * parsing.
 */
public final class TransactionDetailsRequest extends l3.k_2 {

    public final PurchaseFragment owner;

    public TransactionDetailsRequest(PurchaseFragment purchaseFragment, String str, TransactionDetailsResponseListener responseListener, OrdersFolioErrorListener errorListener) {
        super(0, str, responseListener, errorListener);
        this.owner = purchaseFragment;
    }

    @Override
    public final Map<String, String> r() {
        return AppUtils.buildHeaders(owner.investor);
    }

    @Override
    public final k3.q<String> x(k3.l_2 networkResponse) {
        AppUtils.handleAuthResponse(owner.investor, networkResponse, owner.hostActivity);
        return super.x(networkResponse);
    }

}
