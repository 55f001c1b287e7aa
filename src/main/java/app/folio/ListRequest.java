/*
 * A GET string request for SchemeListFragment pages, with headers from AppUtils.buildHeaders;
 * AppUtils.handleAuthResponse sees each response that reaches parsing before StringRequest decodes
 * it for ListResponseListener.
 */
package app.folio;

import app.api.AppUtils;

import java.util.Map;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import com.android.volley.toolbox.StringRequest;

public final class ListRequest extends StringRequest {
    public final SchemeListFragment listFragment;


    @Override
    public final Map<String, String> getHeaders() {
        return AppUtils.buildHeaders(this.listFragment.context);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        AppUtils.handleAuthResponse(this.listFragment.context, networkResponse, this.listFragment.appSession);
        return super.parseNetworkResponse(networkResponse);
    }

    public ListRequest(SchemeListFragment listFragment, String str, ListResponseListener responseListener, ListErrorListener errLis) {
        // Method 0 is Volley's GET, and the URL in str is used unchanged.
        super(0, str, responseListener, errLis);
        this.listFragment = listFragment;
    }


}
