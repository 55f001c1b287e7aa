package app.callbacks5;

import java.util.Map;

import lorvabex.callback.CallbackHandler;

import app.api.AppUtils;
import app.util2.ListenerAdapter;

 /**
  * A GET request (method 0) whose headers and auth handling come from the host's session.
  */
 public final  class ProfileStringRequest extends l3.k_2 {

    public final ClientHomeFragment host;

    public ProfileStringRequest(ClientHomeFragment host, String url,
                                CallbackHandler responseListener, ListenerAdapter errorListener) {
        super(0, url, responseListener, errorListener);
        this.host = host;
    }

    @Override
    public Map<String, String> r() {
        return AppUtils.buildHeaders(host.session);
    }

    @Override
    public k3.q<String> x(k3.l_2 response) {
        ClientHomeFragment f = host;
        AppUtils.handleAuthResponse(f.session, response, f.hostActivity);
        return super.x(response);
    }
}
