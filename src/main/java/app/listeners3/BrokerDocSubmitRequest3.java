/*
 * Sends an authenticated Volley GET request for the document-submission screen. Headers are built
 * from the activity's user session. Each raw response goes to AppUtils.handleAuthResponse before
 * normal string parsing. Success goes to responseHandler and errors go to actionDispatcher,
 * through StringRequest's listener arguments.
 */
package app.listeners3;

import android.content.Context;

import app.api.AppUtils;
import app.api.UserSession;
import app.dispatch.ActionDispatcher;

import lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity;
import lorvabex.callback.ResponseHandler;

import java.util.Map;

public final class BrokerDocSubmitRequest3 extends com.android.volley.toolbox.StringRequest {
    public final BrokerBse_DocSubmitActivity activity;

    public BrokerDocSubmitRequest3(kotlin.jvm.internal.Ref.ObjectRef urlRef, BrokerBse_DocSubmitActivity activity, ResponseHandler responseHandler, ActionDispatcher actionDispatcher) {
        // Method 0 is Volley's GET. The URL is read from the ref once, here, so later changes to
        // the ref's element do not affect this request.
        super(0, (String) urlRef.element, responseHandler, actionDispatcher);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.activity.userSession;
        // Throws if the activity's session is null when Volley asks for headers.
        kotlin.jvm.internal.Intrinsics.checkNotNull(userSession);
        return AppUtils.buildHeaders(userSession);
    }

    @Override
    public final com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse response) {
        UserSession userSession = this.activity.userSession;
        kotlin.jvm.internal.Intrinsics.checkNotNull(userSession);
        Context applicationContext = this.activity.getApplicationContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // Runs before the body is decoded, so the session sees every response this request
        // receives.
        AppUtils.handleAuthResponse(userSession, response, applicationContext);
        return super.parseNetworkResponse(response);
    }
}
