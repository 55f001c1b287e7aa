/*
 * GET string request whose headers come from the client activity's session via
 * AppUtils.buildBasicHeaders, with the success callback and error dispatcher supplied by the
 * caller.
 */
package app.callbacks2;

import app.api.AppUtils;
import app.callbacks3.CallbackDispatcher;
import com.android.volley.toolbox.StringRequest;
import lorvabex.callback.ApiCallbackHandler;
import lorvabex.client.activity.ClientActivity;
import java.util.Map;

public final class ClientHeadersStringRequest extends StringRequest {
    public final ClientActivity activity;

    public ClientHeadersStringRequest(ClientActivity clientActivity, String str, ApiCallbackHandler apiCallbackHandler, CallbackDispatcher errorCallback) {
        // Method 0 is GET; the handler is cast to Response.Listener, so a handler that does not
        // implement it fails here with ClassCastException.
        super(0, str, (com.android.volley.Response.Listener) apiCallbackHandler, errorCallback);
        this.activity = clientActivity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // Built each time Volley asks for headers, so they reflect the session when the request is
        // sent.
        return AppUtils.buildBasicHeaders(this.activity.session);
    }
}
