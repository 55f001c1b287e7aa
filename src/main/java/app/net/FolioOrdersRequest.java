/*
 * GET request used by PurchaseFragment that adds the investor's headers and lets AppUtils see each
 * raw network response before Volley decodes it into a string.
 */
package app.net;

import java.util.Map;

import app.api.AppUtils;

public final class FolioOrdersRequest extends com.android.volley.toolbox.StringRequest {
    public final PurchaseFragment owner;

    public FolioOrdersRequest(PurchaseFragment purchaseFragment, String str, FolioOrdersResponseListener responseListener, FolioDialogErrorListener errorListener) {
        // Method 0 is Volley's GET; the string body goes to the response listener and failures go
        // to the error listener.
        super(0, str, responseListener, errorListener);
        this.owner = purchaseFragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // Headers are rebuilt from owner.investor each time Volley asks for them.
        return AppUtils.buildHeaders(owner.investor);
    }

    @Override
    public final com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse networkResponse) {
        // The auth check sees the raw response before the standard string decoding runs.
        AppUtils.handleAuthResponse(owner.investor, networkResponse, owner.hostActivity);
        return super.parseNetworkResponse(networkResponse);
    }
}
