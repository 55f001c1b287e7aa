/*
 * Volley string request sent with method 0, which is GET, to the given URL. Its headers are
 * rebuilt from the client activity's session on each `getHeaders` call. Successful responses go to
 * a ClientRefreshCallback and errors to a CallbackDispatcher.
 */
package app.callbacks2;

import lorvabex.client.activity.ClientActivity;

import java.util.Map;

import app.api.AppUtils;
import app.callbacks4.CallbackDispatcher;
import com.android.volley.toolbox.StringRequest;

public final class ClientParamsRequest extends StringRequest {
    public final ClientActivity clientActivity;

    public ClientParamsRequest(ClientActivity activity, String str, ClientRefreshCallback responseListener, CallbackDispatcher errorHandler) {
        // The activity is stored after `super` because Java requires the superclass constructor to
        // run first; the headers read it later.
        super(0, str, responseListener, errorHandler);
        clientActivity = activity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        return AppUtils.buildHeaders(clientActivity.session);
    }
}
