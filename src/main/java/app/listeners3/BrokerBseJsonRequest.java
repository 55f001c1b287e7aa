package app.listeners3;

import android.content.Context;

import app.api.AppUtils;
import app.api.UserSession;
import app.callbacks3.MultiCallback;
import ee.Intrinsics;
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;
import k3.NetworkResponse;
import k3.Response;
import l3.JsonObjectRequest;

import java.util.Map;

import org.json.JSONObject;

/**
 * POST request (method 1) that sends jsonObject as its body, using the session headers.
 */
public final class BrokerBseJsonRequest extends JsonObjectRequest {
    public final BrokerBseOnBoardingActivity activity;

    public BrokerBseJsonRequest(String url, JSONObject jsonObject, BrokerBseOnBoardingActivity brokerBseOnBoardingActivity, OnBoardingResponseListener listener, MultiCallback multiCallback) {
        super(1, url, jsonObject, listener, multiCallback);
        this.activity = brokerBseOnBoardingActivity;
    }

    @Override
    public final Map<String, String> r() {
        UserSession userSession = this.activity.session;
        Intrinsics.b(userSession);
        return AppUtils.buildHeaders(userSession);
    }

    @Override 
    public final Response<JSONObject> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession userSession = this.activity.session;
        Intrinsics.b(userSession);
        // The application context is passed rather than the activity, so the auth handling does
        // not hold on to the activity screen itself.
        Context context = this.activity.getApplicationContext();
        Intrinsics.d(context, "getApplicationContext(...)");
        AppUtils.handleAuthResponse(userSession, networkResponse, context);
        return super.parseNetworkResponse(networkResponse);
    }
}
