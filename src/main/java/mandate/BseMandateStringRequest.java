package mandate;

import android.content.Context;

import app.api.AppUtils;
import app.api.UserSession;
import app.callbacks3.MultiCallback;

import lorvabex.callback.ResponseCallbacks;
import lorvabex.client.fragments.mandate.BseMandateFormActivity;

import java.util.Map;

/**
 * GET string request for the BSE mandate screen; the URL is read from objectRef when the request
 * is built.
 */
public final class BseMandateStringRequest extends l3.k_2 {
    public final BseMandateFormActivity activity;

    public BseMandateStringRequest(ee.r_2 objectRef, BseMandateFormActivity bseMandateFormActivity, ResponseCallbacks responseCallbacks, MultiCallback multiCallback) {
        super(0, (String) objectRef.n, responseCallbacks, multiCallback);
        this.activity = bseMandateFormActivity;
    }

    @Override
    public final Map<String, String> r() {
        UserSession userSession = this.activity.userSession;
        ee.j_2.b(userSession);
        return AppUtils.buildHeaders(userSession);
    }

    @Override
    public final k3.q<String> x(k3.l_2 networkResponse) {
        UserSession userSession = this.activity.userSession;
        // userSession must not be null here either, or this check throws.
        ee.j_2.b(userSession);
        Context applicationContext = this.activity.getApplicationContext();
        ee.j_2.d(applicationContext, "getApplicationContext(...)");
        AppUtils.handleAuthResponse(userSession, networkResponse, applicationContext);
        return super.x(networkResponse);
    }
}
