package app.bse.stp;

import android.app.Activity;

import java.util.Map;

import app.api.AppUtils;
import app.api.UserSession;
import ee.j_2;
import ee.r_2;
import k3.l_2;
import k3.q;
import l3.k_2;

/**
 * Volley string request whose headers and response handling both depend on the hosting fragment's
 * session; method 0 is a GET and the URL is taken from the passed reference's field.
 */
public final class AuthenticatedRequest extends k_2 {

    public final StpFragment host;

    @Override
    public final Map<String, String> r() {
        // Both session and activity are asserted non-null even though only the session is used, so
        // a detached fragment fails here.
        UserSession userSession = this.host.investor;
        j_2.b(userSession);
        Activity activity = this.host.hostActivity;
        j_2.b(activity);
        return AppUtils.buildHeaders(userSession);
    }

    @Override
    public final q<String> x(l_2 networkResponse) {
        UserSession userSession = this.host.investor;
        j_2.b(userSession);
        Activity activity = this.host.hostActivity;
        j_2.b(activity);
        // Auth handling runs before the parent parses the body, so session updates happen even
        // when parsing fails.
        AppUtils.handleAuthResponse(userSession, networkResponse, activity);
        return super.x(networkResponse);
    }

    public AuthenticatedRequest(r_2 objectRef, StpFragment stpFragment, SchemeResponseListener schemeResponseListener, ErrorListener errorListener) {
        super(0, (String) objectRef.n, schemeResponseListener, errorListener);
        this.host = stpFragment;
    }
}
