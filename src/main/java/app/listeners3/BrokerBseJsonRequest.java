/*
 * Sends a Volley JSON POST for the BSE onboarding activity, with headers built from the activity's
 * session. Each raw response goes to AppUtils.handleAuthResponse before it is parsed. The
 * activity's session must be set before the request runs.
 */
package app.listeners3;

import android.content.Context;

import app.api.AppUtils;
import app.api.UserSession;
import app.callbacks3.ErrorListener;
import kotlin.jvm.internal.Intrinsics;
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.Map;

import org.json.JSONObject;

public final class BrokerBseJsonRequest extends JsonObjectRequest {
    public final BrokerBseOnBoardingActivity activity;

    public BrokerBseJsonRequest(String url, JSONObject jsonObject, BrokerBseOnBoardingActivity brokerBseOnBoardingActivity, OnBoardingResponseListener listener, ErrorListener multiCallback) {
        // Method 1 is Volley's POST. The listener gets the parsed JSONObject and the error
        // callback gets any failure.
        super(1, url, jsonObject, listener, multiCallback);
        this.activity = brokerBseOnBoardingActivity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // checkNotNull throws if the activity has no session, so headers are only built for a
        // logged-in session.
        UserSession userSession = this.activity.session;
        Intrinsics.checkNotNull(userSession);
        return AppUtils.buildHeaders(userSession);
    }

    @Override 
    public final Response<JSONObject> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession userSession = this.activity.session;
        Intrinsics.checkNotNull(userSession);
        Context context = this.activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
        // The application context is passed here, not the activity. Handling runs before the
        // superclass turns the bytes into a JSONObject.
        AppUtils.handleAuthResponse(userSession, networkResponse, context);
        return super.parseNetworkResponse(networkResponse);
    }
}
