/*
 * GET request from the mandate list screen whose URL is taken from an ObjectRef when the request
 * is built. Headers and the auth-response hook use activity.getUserSession() with no null
 * assertion. Reassigning objectRef.element after construction does not change the URL this request
 * calls.
 */
package mandate;

import android.content.Context;

import app.api.AppUtils;
import app.api.UserSession;

import lorvabex.callback.CallbackHandler;
import lorvabex.callback.ResponseHandler;
import lorvabex.client.fragments.mandate.MandateListActivity;

import java.util.Map;

public final class MandateListStringRequest extends com.android.volley.toolbox.StringRequest {
    public final MandateListActivity activity;

    public MandateListStringRequest(kotlin.jvm.internal.Ref.ObjectRef objectRef, MandateListActivity mandateListActivity, CallbackHandler callbackHandler, ResponseHandler responseHandler) {
        // Method 0 is GET. callbackHandler must implement Response.Listener for the cast to
        // succeed, and responseHandler handles errors.
        super(0, (String) objectRef.element, (com.android.volley.Response.Listener) callbackHandler, responseHandler);
        this.activity = mandateListActivity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // The headers come from the session as it is when Volley asks for them.
        return AppUtils.buildHeaders(this.activity.getUserSession());
    }

    @Override
    public final com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse networkResponse) {
        UserSession userSession = this.activity.getUserSession();
        Context applicationContext = this.activity.getApplicationContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // Session handling runs on each raw response before the body is decoded.
        AppUtils.handleAuthResponse(userSession, networkResponse, applicationContext);
        return super.parseNetworkResponse(networkResponse);
    }
}
