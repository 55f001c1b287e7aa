/*
 * Issues a GET through Volley on behalf of the host fragment, with headers built from the session.
 * Every raw response first goes to AppUtils.handleAuthResponse together with the session and m0,
 * then is decoded to a string for the listeners.
 */
package qa;

import java.util.Map;

import app.api.AppUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public final class ListRequest extends StringRequest {

    public final AccountFragment host;

    public ListRequest(AccountFragment accountFragment, String str, JsonResponseListener jsonResponseListener, RequestErrorListener errorListener) {
        super(0, str, jsonResponseListener, errorListener);
        this.host = accountFragment;
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        AccountFragment accountFragment = this.host;
        // parseNetworkResponse runs on a Volley worker thread, not the main thread.
        AppUtils.handleAuthResponse(accountFragment.session, networkResponse, accountFragment.m0);
        return super.parseNetworkResponse(networkResponse);
    }

    @Override
    public final Map<String, String> getHeaders() {
        return AppUtils.buildHeaders(this.host.session);
    }
}
