/*
 * GET request used by AdditionalPurchaseFragment that attaches the investor's headers and lets
 * AppUtils inspect each raw network response before Volley turns it into a string.
 */
package app.net;

import java.util.Map;

import app.api.AppUtils;

public final class OrdersListRequest extends com.android.volley.toolbox.StringRequest {
    public final AdditionalPurchaseFragment owner;

    public OrdersListRequest(AdditionalPurchaseFragment ordersDialogFragment, String str, ArnOrdersResponseListener responseListener, OrdersDialogErrorListener errorListener) {
        // Method 0 is Volley's GET; the decoded body goes to the response listener and any failure
        // to the error listener.
        super(0, str, responseListener, errorListener);
        this.owner = ordersDialogFragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // Built from owner.investor every time Volley asks.
        return AppUtils.buildHeaders(owner.investor);
    }

    @Override
    public final com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse networkResponse) {
        // The auth check runs first, on the undecoded response.
        AppUtils.handleAuthResponse(owner.investor, networkResponse, owner.hostActivity);
        return super.parseNetworkResponse(networkResponse);
    }
}
