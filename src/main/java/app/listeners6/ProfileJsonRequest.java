package app.listeners6;

import android.content.Context;

import java.util.Map;

import org.json.JSONObject;

import app.api.AppUtils;
import app.api.UserSession;
import app.dispatch.ActionDispatcher;
import app.callbacks4.ResponseCallback2;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;

/**
 * POST request (method 1) with a JSON body; its headers come from the activity's session, and each
 * raw response goes to auth handling with the app context before JSON parsing.
 */
public final class ProfileJsonRequest extends l3.g_2 {
    public final BrokerNseOnBoardingActivity activity;

    @Override
    public final Map<String, String> r() {
        UserSession userSession = this.activity.userSession;
        // The activity's session must be non-null before headers are built.
        ee.j_2.b(userSession);
        return AppUtils.buildHeaders(userSession);
    }

    @Override
    public final k3.q<JSONObject> x(k3.l_2 networkResponse) {
        UserSession userSession = this.activity.userSession;
        ee.j_2.b(userSession);
        BrokerNseOnBoardingActivity brokerNseOnBoardingActivity = this.activity;
        // The application context is used, so the call does not hold the activity itself.
        Context applicationContext = brokerNseOnBoardingActivity.getApplicationContext();
        ee.j_2.d(applicationContext, "getApplicationContext(...)");
        // Auth handling sees the response before the base class parses it, as with the other
        // requests.
        AppUtils.handleAuthResponse(userSession, networkResponse, applicationContext);
        return super.x(networkResponse);
    }

    public ProfileJsonRequest(ee.r_2 objectRef, JSONObject jSONObject, BrokerNseOnBoardingActivity brokerNseOnBoardingActivity, ResponseCallback2 responseCallback2, ActionDispatcher actionDispatcher) {
        super(1, (String) objectRef.n, jSONObject, responseCallback2, actionDispatcher);
        this.activity = brokerNseOnBoardingActivity;
    }
}
