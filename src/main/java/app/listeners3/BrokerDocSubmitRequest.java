/*
 * Builds a Volley GET string request for the BSE document-submit screen, taking the URL from an
 * ObjectRef when constructed and reading the screen's user session each time it is needed.
 * getHeaders supplies headers built from that session, and parseNetworkResponse passes the raw
 * response to AppUtils.handleAuthResponse before the normal StringRequest decoding. Results then
 * reach the ResponseCallback and failures reach the CallbackHandler.
 */
package app.listeners3;

import android.content.Context;

import app.api.AppUtils;
import app.api.UserSession;
import app.callbacks4.ResponseCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity;
import lorvabex.callback.CallbackHandler;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

public final class BrokerDocSubmitRequest extends StringRequest {
    public final BrokerBse_DocSubmitActivity activity;

    @Override
    public Map<String, String> getHeaders() {
        // The session is read from the activity on each call rather than stored, so a session
        // replaced after construction is still used; a null session makes checkNotNull throw
        // NullPointerException.
        UserSession userSession = this.activity.userSession;
        Intrinsics.checkNotNull(userSession);
        return AppUtils.buildHeaders(userSession);
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        UserSession userSession = this.activity.userSession;
        Intrinsics.checkNotNull(userSession);
        BrokerBse_DocSubmitActivity brokerBse_DocSubmitActivity = this.activity;
        Context applicationContext = brokerBse_DocSubmitActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        AppUtils.handleAuthResponse(userSession, response, applicationContext);
        return super.parseNetworkResponse(response);
    }

    public BrokerDocSubmitRequest(ObjectRef objectRef, BrokerBse_DocSubmitActivity brokerBse_DocSubmitActivity, ResponseCallback responseCallback, CallbackHandler callbackHandler) {
        // Method 0 is Volley's GET. objectRef.element is read only here, so changing the ref
        // afterwards does not change this request's URL.
        super(0, (String) objectRef.element, (com.android.volley.Response.Listener) responseCallback, callbackHandler);
        this.activity = brokerBse_DocSubmitActivity;
    }
}
