/*
 * Performs the user-search GET for the host fragment, with session-based headers, and passes every
 * raw response through AppUtils.handleAuthResponse. Unlike the other requests, its success and
 * failure go to an ActionDispatcher and a CallbackDispatcher instead of the JSON listeners.
 */
package qa;

import java.util.Map;

import app.api.AppUtils;
import app.callbacks4.CallbackDispatcher;
import app.dispatch.ActionDispatcher;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public final class SearchRequest extends StringRequest {

    public final AccountFragment host;

    public SearchRequest(AccountFragment accountFragment, String str, ActionDispatcher actionDispatcher, CallbackDispatcher callbackDispatcher) {
        // Method 0 selects GET.
        super(0, str, actionDispatcher, callbackDispatcher);
        this.host = accountFragment;
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        AccountFragment accountFragment = this.host;
        AppUtils.handleAuthResponse(accountFragment.session, networkResponse, accountFragment.m0);
        return super.parseNetworkResponse(networkResponse);
    }

    @Override
    public final Map<String, String> getHeaders() {
        return AppUtils.buildHeaders(this.host.session);
    }
}
