package app.listeners6;

import java.util.Map;

import app.api.AppUtils;
import app.api.UserSession;
import app.callbacks3.CallbackDispatcher;

/**
 * GET request (method 0) that builds its headers from the host fragment's user session and passes
 * each raw response to the session's auth handling before normal parsing.
 */
public final class ProfileFormRequest extends l3.k_2 {
    public final BrokerNseFatcaFragment host;

    @Override
    public final Map<String, String> r() {
        UserSession userSession = this.host.userSession;
        // The session must be non-null when headers are built; a null session throws here.
        ee.j_2.b(userSession);
        this.host.Q0();
        return AppUtils.buildHeaders(userSession);
    }

    @Override
    public final k3.q<String> x(k3.l_2 networkResponse) {
        UserSession userSession = this.host.userSession;
        ee.j_2.b(userSession);
        // Auth handling runs first, then the base class parses the same response.
        AppUtils.handleAuthResponse(userSession, networkResponse, this.host.Q0());
        return super.x(networkResponse);
    }

    public ProfileFormRequest(ee.r_2 objectRef, BrokerNseFatcaFragment brokerNseFatcaFragment, CallbackDispatcher callbackDispatcher, OnboardingResponseHandler onboardingResponseHandler2) {
        super(0, (String) objectRef.n, callbackDispatcher, onboardingResponseHandler2);
        this.host = brokerNseFatcaFragment;
    }
}
