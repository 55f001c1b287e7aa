package app.listeners6;

import android.content.Context;

import java.util.Map;

import org.json.JSONObject;

import app.api.AppUtils;
import app.api.UserSession;
import app.auth.ActivityResponseHandler;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;

/**
 * POST request (method 1) with a JSON body; headers come from the activity's session, and each raw
 * response passes through auth handling before JSON parsing.
 */
public final class SubmitJsonRequest extends l3.g_2 {
    public final BrokerNseOnBoardingActivity activity;

    @Override
    public final Map<String, String> r() {
        UserSession userSession = this.activity.userSession;
        // Throws if the activity has no session when headers are built.
        ee.j_2.b(userSession);
        return AppUtils.buildHeaders(userSession);
    }

    @Override
    public final k3.q<JSONObject> x(k3.l_2 networkResponse) {
        UserSession userSession = this.activity.userSession;
        ee.j_2.b(userSession);
        BrokerNseOnBoardingActivity brokerNseOnBoardingActivity = this.activity;
        // The application context, not the activity, goes to the auth handler.
        Context applicationContext = brokerNseOnBoardingActivity.getApplicationContext();
        ee.j_2.d(applicationContext, "getApplicationContext(...)");
        // Auth handling runs before the base class parses the response.
        AppUtils.handleAuthResponse(userSession, networkResponse, applicationContext);
        return super.x(networkResponse);
    }

    public SubmitJsonRequest(ee.r_2 objectRef, JSONObject jSONObject, BrokerNseOnBoardingActivity brokerNseOnBoardingActivity, ActivityResponseHandler activityResponseHandler, BrokerErrorHandler brokerErrorHandler) {
        super(1, (String) objectRef.n, jSONObject, activityResponseHandler, brokerErrorHandler);
        this.activity = brokerNseOnBoardingActivity;
    }
}
