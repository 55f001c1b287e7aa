/*
 * Sends a GET from the mandate list screen and returns the body as a string. Headers and the
 * auth-response hook take the session from activity.getUserSession(). Unlike the form requests, it
 * makes no null assertion on that session.
 */
package mandate;

import android.content.Context;

import app.api.AppUtils;
import app.api.UserSession;
import app.callbacks3.CallbackDispatcher;

import lorvabex.client.fragments.mandate.MandateListActivity;

import java.util.Map;

public final class MandateListOptionRequest extends com.android.volley.toolbox.StringRequest {
    public final MandateListActivity activity;

    public MandateListOptionRequest(String url, MandateListActivity mandateListActivity, CallbackDispatcher callbackDispatcher, EventRouter eventRouter) {
        // Method 0 is GET; callbackDispatcher receives the body and eventRouter receives errors.
        super(0, url, callbackDispatcher, eventRouter);
        this.activity = mandateListActivity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // The session is fetched again on every header request, so it is the session current at
        // send time.
        return AppUtils.buildHeaders(this.activity.getUserSession());
    }

    @Override
    public final com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse networkResponse) {
        UserSession userSession = this.activity.getUserSession();
        Context applicationContext = this.activity.getApplicationContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // handleAuthResponse runs on every raw response before StringRequest decodes the body.
        AppUtils.handleAuthResponse(userSession, networkResponse, applicationContext);
        return super.parseNetworkResponse(networkResponse);
    }
}
