/*
 * GET request used by PurchaseFragment that attaches the investor's headers and passes each raw
 * network response to AppUtils before Volley decodes it into a string.
 */
package app.net;

import java.util.Map;

import app.api.AppUtils;

public final class TransactionDetailsRequest extends com.android.volley.toolbox.StringRequest {

    public final PurchaseFragment owner;

    public TransactionDetailsRequest(PurchaseFragment purchaseFragment, String str, TransactionDetailsResponseListener responseListener, OrdersFolioErrorListener errorListener) {
        // Method 0 is Volley's GET; the decoded body goes to the response listener, failures to
        // the error listener.
        super(0, str, responseListener, errorListener);
        this.owner = purchaseFragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // Headers are built from owner.investor each time Volley asks.
        return AppUtils.buildHeaders(owner.investor);
    }

    @Override
    public final com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse networkResponse) {
        // The auth check runs before decoding, on the raw response.
        AppUtils.handleAuthResponse(owner.investor, networkResponse, owner.hostActivity);
        return super.parseNetworkResponse(networkResponse);
    }

}
