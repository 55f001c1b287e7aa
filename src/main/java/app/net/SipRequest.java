/*
 * Volley GET request (method 0) for PurchaseFragment whose reply goes to
 * FolioDetailsResponseListener and whose errors go to FolioErrorListener. Every raw response is
 * first passed to AppUtils.handleAuthResponse with the fragment's investor and host activity, and
 * then to the normal string parsing. Its headers come from AppUtils.buildHeaders for that
 * investor.
 */
package app.net;

import app.api.AppUtils;

import java.util.Map;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import com.android.volley.toolbox.StringRequest;

public final class SipRequest extends StringRequest {
    public final PurchaseFragment fragment;

    public SipRequest(PurchaseFragment datePickerFragment, String str, FolioDetailsResponseListener folioDetailsResponseListener, FolioErrorListener folioErrorListener) {
        super(0, str, folioDetailsResponseListener, folioErrorListener);
        this.fragment = datePickerFragment;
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
