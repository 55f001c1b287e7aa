/*
 * Volley POST request with a JSON body for the BSE onboarding activity, sending headers built from
 * the activity's user session. Each raw response goes through the app's auth handling before the
 * usual JSON parsing, and results reach the KYC callback or the onboarding error listener.
 */
package app.listeners3;

import android.content.Context;

import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;

import java.util.Map;

import org.json.JSONObject;

import app.api.AppUtils;
import app.api.UserSession;
import kotlin.jvm.internal.Intrinsics;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

public final class BrokerBseJsonRequest2 extends JsonObjectRequest {
    public final BrokerBseOnBoardingActivity activity;

    public BrokerBseJsonRequest2(String str, JSONObject jSONObject, BrokerBseOnBoardingActivity brokerBseOnBoardingActivity, BrokerBseKycCallback brokerBseKycCallback, BseOnBoardingErrorListener bseOnBoardingErrorListener) {
        // Method 1 is Volley's POST.
        super(1, str, jSONObject, brokerBseKycCallback, bseOnBoardingErrorListener);
        this.activity = brokerBseOnBoardingActivity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // The session is read each time headers are built, so they reflect its state when the
        // request is sent; a null session throws.
        UserSession userSession = this.activity.session;
        Intrinsics.checkNotNull(userSession);
        return AppUtils.buildHeaders(userSession);
    }

    @Override
    public final Response<JSONObject> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession userSession = this.activity.session;
        Intrinsics.checkNotNull(userSession);
        Context applicationContext = this.activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // The raw response is given to handleAuthResponse before the superclass parses the body
        // into a JSONObject.
        AppUtils.handleAuthResponse(userSession, networkResponse, applicationContext);
        return super.parseNetworkResponse(networkResponse);
    }
}
