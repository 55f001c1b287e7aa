package mandate;

import android.content.Context;

import app.api.AppUtils;
import app.api.UserSession;
import app.callbacks4.ResponseCallback2;

import lorvabex.callback.ApiCallbackHandler;
import lorvabex.client.fragments.mandate.BseMandateFormActivity;

import java.util.Map;

import org.json.JSONObject;

/**
 * POST JSON request for the BSE mandate form that sends the session headers and checks each
 * response for auth changes.
 */
public final class BseMandateJsonRequest extends l3.g_2 {
    public final BseMandateFormActivity activity;

    public BseMandateJsonRequest(String str, JSONObject jSONObject, BseMandateFormActivity bseMandateFormActivity, ResponseCallback2 responseCallback2, ApiCallbackHandler apiCallbackHandler) {
        super(1, str, jSONObject, responseCallback2, apiCallbackHandler);
        this.activity = bseMandateFormActivity;
    }

    @Override
    public final Map<String, String> r() {
        UserSession userSession = this.activity.userSession;
        // userSession must be set before the request runs, otherwise this check fails.
        ee.j_2.b(userSession);
        return AppUtils.buildHeaders(userSession);
    }

    @Override
    public final k3.q<JSONObject> x(k3.l_2 networkResponse) {
        UserSession userSession = this.activity.userSession;
        ee.j_2.b(userSession);
        Context applicationContext = this.activity.getApplicationContext();
        ee.j_2.d(applicationContext, "getApplicationContext(...)");
        // The auth response is handled before the base class parses the body.
        AppUtils.handleAuthResponse(userSession, networkResponse, applicationContext);
        return super.x(networkResponse);
    }
}
