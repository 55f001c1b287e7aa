/*
 * A Volley GET string request whose host is a ClientHomeFragment. It builds its headers from the
 * host's session. It also passes each network response to AppUtils.handleAuthResponse, with that
 * session and the host activity, before standard string parsing.
 */
package app.callbacks5;

import java.util.Map;

import lorvabex.callback.CallbackHandler;

import app.api.AppUtils;
import app.util2.ListenerAdapter;

 public final  class ProfileStringRequest extends com.android.volley.toolbox.StringRequest {

    public final ClientHomeFragment host;

    public ProfileStringRequest(ClientHomeFragment host, String url,
                                CallbackHandler responseListener, ListenerAdapter errorListener) {
        super(0, url, (com.android.volley.Response.Listener) responseListener, errorListener);
        this.host = host;
    }

    @Override
    public Map<String, String> getHeaders() {
        return AppUtils.buildHeaders(host.session);
    }

    @Override
    public com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse response) {
        ClientHomeFragment f = host;
        // Unlike the ClientHomeFragment2 request, no null check is made here; the session and
        // activity are passed as they are.
        AppUtils.handleAuthResponse(f.session, response, f.hostActivity);
        return super.parseNetworkResponse(response);
    }
}
