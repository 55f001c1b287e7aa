/*
 * GET string request for a client screen that builds headers from the activity's session. It runs
 * AppUtils.handleAuthResponse on each network response before decoding the body. Results go to
 * ResponseHandler2 and errors to ApiCallbackHandler.
 */
package app.callbacks2;

import app.api.AppUtils;
import app.callbacks4.ResponseHandler2;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import lorvabex.callback.ApiCallbackHandler;
import lorvabex.client.activity.ClientActivity;
import java.util.Map;

public final class ClientStringRequest extends StringRequest {
    public final ClientActivity activity;

    public ClientStringRequest(ClientActivity clientActivity, String str, ResponseHandler2 responseHandler2, ApiCallbackHandler apiCallbackHandler) {
        // Method 0 is GET; the handler is cast to Response.Listener, so one that does not
        // implement it fails here with ClassCastException.
        super(0, str, (com.android.volley.Response.Listener) responseHandler2, apiCallbackHandler);
        this.activity = clientActivity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        ClientActivity clientActivity = this.activity;
        clientActivity.getApplicationContext();
        return AppUtils.buildHeaders(clientActivity.session);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        ClientActivity clientActivity = this.activity;
        // Called on every response that reaches parsing, before the string is decoded and
        // delivered to the listener.
        AppUtils.handleAuthResponse(clientActivity.session, networkResponse, clientActivity.getApplicationContext());
        return super.parseNetworkResponse(networkResponse);
    }
}
