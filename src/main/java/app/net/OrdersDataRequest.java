/*
 * GET request used by OrdersFragment that supplies the investor's headers and passes each raw
 * network response to AppUtils before the usual string decoding.
 */
package app.net;

import java.util.Map;

import app.api.AppUtils;

public final class OrdersDataRequest extends com.android.volley.toolbox.StringRequest {
    public final OrdersFragment owner;

    public OrdersDataRequest(OrdersFragment ordersFragment, String str, OrdersDataResponseListener responseListener, PurchaseErrorDialogListener errorListener) {
        // Method 0 is Volley's GET; the string body reaches the response listener and failures
        // reach the error listener.
        super(0, str, responseListener, errorListener);
        owner = ordersFragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // The headers come from owner.investor and are rebuilt on each call.
        return AppUtils.buildHeaders(owner.investor);
    }

    @Override
    public final com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse networkResponse) {
        // This runs before super, so the auth check sees the undecoded response.
        AppUtils.handleAuthResponse(owner.investor, networkResponse, owner.hostActivity);
        return super.parseNetworkResponse(networkResponse);
    }
}
