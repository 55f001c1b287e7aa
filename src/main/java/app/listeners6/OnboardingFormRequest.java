package app.listeners6;

import java.util.Map;

import app.api.AppUtils;
import app.api.UserSession;
import app.callbacks4.ResponseHandler;
import app.util2.ListenerAdapter;

/**
 * GET request (method 0) whose headers come from the host fragment's session; each raw response
 * goes through auth handling before the base class parses it.
 */
public final class OnboardingFormRequest extends l3.k_2 {
    public final PanKycStep1Fragment host;

    @Override
    public final Map<String, String> r() {
        UserSession userSession = this.host.session;
        // The fragment's session must be set before the request runs, or this throws.
        ee.j_2.b(userSession);
        this.host.Q0();
        return AppUtils.buildHeaders(userSession);
    }

    @Override
    public final k3.q<String> x(k3.l_2 networkResponse) {
        UserSession userSession = this.host.session;
        ee.j_2.b(userSession);
        // Auth handling sees the response before normal parsing.
        AppUtils.handleAuthResponse(userSession, networkResponse, this.host.Q0());
        return super.x(networkResponse);
    }

    public OnboardingFormRequest(ee.r_2 objectRef, PanKycStep1Fragment panKycStep1Fragment, ResponseHandler responseHandler, ListenerAdapter listenerAdapter) {
        super(0, (String) objectRef.n, responseHandler, listenerAdapter);
        this.host = panKycStep1Fragment;
    }
}
