/*
 * GET string request that sends session-based headers from AppUtils.buildHeaders. Each network
 * response goes to AppUtils.handleAuthResponse before the body is decoded as a string for the
 * response handler; errors go to the login callbacks.
 */
package app.callbacks2;

import app.api.AppUtils;
import listeners.ResponseHandler;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import lorvabex.client.activity.ClientActivity;
import java.util.Map;

public final class ClientSessionRequest extends StringRequest {
    public final ClientActivity activity;

    public ClientSessionRequest(ClientActivity clientActivity, String str, ResponseHandler responseHandler, VoltLoginCallbacks voltLoginCallbacks) {
        // Method 0 is GET.
        super(0, str, responseHandler, voltLoginCallbacks);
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
        // Auth handling comes first, so it runs for every response that reaches parsing, whatever
        // the body holds.
        AppUtils.handleAuthResponse(clientActivity.session, networkResponse, clientActivity.getApplicationContext());
        return super.parseNetworkResponse(networkResponse);
    }
}
