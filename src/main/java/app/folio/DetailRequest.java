/*
 * A GET string request for DetailFragment that takes its headers from AppUtils.buildHeaders and
 * lets AppUtils.handleAuthResponse see each response before StringRequest decodes the body for
 * DetailResponseListener.
 */
package app.folio;

import app.api.AppUtils;

import java.util.Map;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import com.android.volley.toolbox.StringRequest;

public final class DetailRequest extends StringRequest {
    public final DetailFragment detailFragment;

    @Override
    public final Map<String, String> getHeaders() {
        return AppUtils.buildHeaders(this.detailFragment.context);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        // This runs before decoding, so the session handling sees the raw status and headers.
        AppUtils.handleAuthResponse(this.detailFragment.context, networkResponse, this.detailFragment.appSession);
        return super.parseNetworkResponse(networkResponse);
    }

    public DetailRequest(DetailFragment detailFragment, String str, DetailResponseListener responseListener, DetailErrorListener errLis) {
        // Method 0 is Volley's GET, and str is used as the URL.
        super(0, str, responseListener, errLis);
        this.detailFragment = detailFragment;
    }


}
