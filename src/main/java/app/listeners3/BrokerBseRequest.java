/*
 * Volley POST request with a JSON body for the BSE onboarding activity, whose URL comes from a
 * Kotlin ObjectRef. Headers are built from the activity's session, and each response is passed to
 * the app's auth handling before the usual JSON parsing; results go to the given response and
 * error handlers.
 */
package app.listeners3;

import android.content.Context;

import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;

import java.util.Map;

import org.json.JSONObject;

import app.api.AppUtils;
import app.api.UserSession;
import app.auth.ActivityResponseHandler;
import app.callbacks4.ResponseHandler;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

public final class BrokerBseRequest extends JsonObjectRequest {
    public final BrokerBseOnBoardingActivity activity;

    public BrokerBseRequest(ObjectRef objectRef, JSONObject jSONObject, BrokerBseOnBoardingActivity brokerBseOnBoardingActivity, ActivityResponseHandler activityResponseHandler, ResponseHandler responseHandler) {
        // The URL is read from the ref once, here, so later changes to objectRef.element do not
        // affect this request; a non-String element throws ClassCastException.
        super(1, (String) objectRef.element, jSONObject, activityResponseHandler, responseHandler);
        this.activity = brokerBseOnBoardingActivity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.activity.session;
        // checkNotNull throws if the activity has no session when headers are requested.
        Intrinsics.checkNotNull(userSession);
        return AppUtils.buildHeaders(userSession);
    }

    @Override
    public final Response<JSONObject> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession userSession = this.activity.session;
        // The same session check applies while parsing, before the response reaches
        // handleAuthResponse.
        Intrinsics.checkNotNull(userSession);
        Context applicationContext = this.activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        AppUtils.handleAuthResponse(userSession, networkResponse, applicationContext);
        return super.parseNetworkResponse(networkResponse);
    }
}
