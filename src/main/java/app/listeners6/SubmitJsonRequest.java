/*
 * Volley POST request carrying a JSON body and parsing a JSON object reply for the onboarding
 * activity. Headers are built from the activity's userSession, and each raw response is handed to
 * AppUtils.handleAuthResponse with the application context before JsonObjectRequest parses it.
 */
package app.listeners6;

import android.content.Context;

import java.util.Map;

import org.json.JSONObject;

import app.api.AppUtils;
import app.api.UserSession;
import app.auth.ActivityResponseHandler;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;

public final class SubmitJsonRequest extends com.android.volley.toolbox.JsonObjectRequest {
    public final BrokerNseOnBoardingActivity activity;

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.activity.userSession;
        // The Kotlin null check throws when the activity has no userSession, before any header
        // exists.
        kotlin.jvm.internal.Intrinsics.checkNotNull(userSession);
        return AppUtils.buildHeaders(userSession);
    }

    @Override
    public final com.android.volley.Response<JSONObject> parseNetworkResponse(com.android.volley.NetworkResponse networkResponse) {
        UserSession userSession = this.activity.userSession;
        kotlin.jvm.internal.Intrinsics.checkNotNull(userSession);
        BrokerNseOnBoardingActivity brokerNseOnBoardingActivity = this.activity;
        // The application context stays valid even after the activity finishes, which matters
        // because Volley parses responses off the main thread.
        Context applicationContext = brokerNseOnBoardingActivity.getApplicationContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        AppUtils.handleAuthResponse(userSession, networkResponse, applicationContext);
        return super.parseNetworkResponse(networkResponse);
    }

    public SubmitJsonRequest(kotlin.jvm.internal.Ref.ObjectRef objectRef, JSONObject jSONObject, BrokerNseOnBoardingActivity brokerNseOnBoardingActivity, ActivityResponseHandler activityResponseHandler, BrokerErrorHandler brokerErrorHandler) {
        // Method 1 is POST; the URL comes from objectRef at construction, the response handler
        // gets the parsed object and the error handler gets failures.
        super(1, (String) objectRef.element, jSONObject, activityResponseHandler, brokerErrorHandler);
        this.activity = brokerNseOnBoardingActivity;
    }
}
