/*
 * Volley POST request that sends a JSON body and expects a JSON object back, tied to the
 * onboarding activity for its session. Headers come from the activity's userSession, and each raw
 * response is first given to AppUtils.handleAuthResponse with the application context, then parsed
 * by JsonObjectRequest.
 */
package app.listeners6;

import android.content.Context;

import java.util.Map;

import org.json.JSONObject;

import app.api.AppUtils;
import app.api.UserSession;
import app.dispatch.ActionDispatcher;
import app.callbacks4.ResponseCallback2;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;

public final class ProfileJsonRequest extends com.android.volley.toolbox.JsonObjectRequest {
    public final BrokerNseOnBoardingActivity activity;

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.activity.userSession;
        // A null userSession throws here, so the request cannot go out without a session.
        kotlin.jvm.internal.Intrinsics.checkNotNull(userSession);
        return AppUtils.buildHeaders(userSession);
    }

    @Override
    public final com.android.volley.Response<JSONObject> parseNetworkResponse(com.android.volley.NetworkResponse networkResponse) {
        UserSession userSession = this.activity.userSession;
        kotlin.jvm.internal.Intrinsics.checkNotNull(userSession);
        BrokerNseOnBoardingActivity brokerNseOnBoardingActivity = this.activity;
        // Volley parses responses off the main thread, and the application context passed here
        // stays valid even after the activity finishes.
        Context applicationContext = brokerNseOnBoardingActivity.getApplicationContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        AppUtils.handleAuthResponse(userSession, networkResponse, applicationContext);
        return super.parseNetworkResponse(networkResponse);
    }

    public ProfileJsonRequest(kotlin.jvm.internal.Ref.ObjectRef objectRef, JSONObject jSONObject, BrokerNseOnBoardingActivity brokerNseOnBoardingActivity, ResponseCallback2 responseCallback, ActionDispatcher actionDispatcher) {
        // Method 1 is POST; the JSON object becomes the request body, the callback receives the
        // parsed reply and the dispatcher receives errors.
        super(1, (String) objectRef.element, jSONObject, (com.android.volley.Response.Listener) responseCallback, actionDispatcher);
        this.activity = brokerNseOnBoardingActivity;
    }
}
