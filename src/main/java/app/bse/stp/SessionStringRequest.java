/*
 * GET request for the dividend option screen. Its headers are built from the fragment's
 * userSession. Raw replies go through AppUtils.handleAuthResponse with that session and the host
 * activity before Volley's String parsing passes them to the scheme-list listener.
 */
package app.bse.stp;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import app.api.AppUtils;

public final class SessionStringRequest extends StringRequest {
    public final DividendOptionFragment owner;

    public SessionStringRequest(DividendOptionFragment dividendOptionFragment, String url, SchemeListSuccessListener listener, DismissingErrorListener errorListener) {
        super(0, url, listener, errorListener);
        this.owner=dividendOptionFragment;
    }


    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headersWithToken;
        // No null check here; userSession is handed to buildHeaders as it is.
        headersWithToken = AppUtils.buildHeaders(owner.userSession);
        return headersWithToken;
    }


    @Override
    public Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
         // Uses hostActivity directly, so the field must still be set when the reply is parsed.
         AppUtils.handleAuthResponse(owner.userSession, networkResponse, owner.hostActivity);
        return super.parseNetworkResponse(networkResponse);
    }


}
