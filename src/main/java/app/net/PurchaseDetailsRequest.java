/*
 * GET request used by OrdersFragment that supplies the investor's headers and lets AppUtils see
 * each raw network response before the standard string decoding.
 */
package app.net;

import java.util.Map;

import app.api.AppUtils;

public final class PurchaseDetailsRequest extends com.android.volley.toolbox.StringRequest {
    public final OrdersFragment owner;

    public PurchaseDetailsRequest(OrdersFragment ordersFragment, String str, TransactionListResponseListener responseListener, PurchaseDialogErrorListener errorListener) {
        // Method 0 is Volley's GET; the string body goes to the response listener and failures to
        // the error listener.
        super(0, str, responseListener, errorListener);
        this.owner = ordersFragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // Headers come from owner.investor and are rebuilt on each call.
        return AppUtils.buildHeaders(owner.investor);
    }

    @Override
    public final com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse networkResponse) {
        // Called before super, so the auth check gets the raw response.
        AppUtils.handleAuthResponse(owner.investor, networkResponse, owner.hostActivity);
        return super.parseNetworkResponse(networkResponse);
    }
}
