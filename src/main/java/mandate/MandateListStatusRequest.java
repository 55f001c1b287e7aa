/*
 * Another GET from the mandate list screen that returns the body as a string. Headers and
 * auth-response handling use activity.getUserSession() with no null check of their own. The
 * @SuppressLint annotation only silences an indentation lint warning and does not change
 * behaviour.
 */
package mandate;

import android.annotation.SuppressLint;
import android.content.Context;

import app.api.AppUtils;
import app.api.UserSession;
import app.callbacks4.ResponseHandler;
import app.callbacks5.CallbackDispatcher;

import lorvabex.client.fragments.mandate.MandateListActivity;

import java.util.Map;

@SuppressLint("SuspiciousIndentation")
public final class MandateListStatusRequest extends com.android.volley.toolbox.StringRequest {
    public final MandateListActivity activity;

    public MandateListStatusRequest(String url, MandateListActivity mandateListActivity, ResponseHandler responseHandler, CallbackDispatcher callbackDispatcher) {
        // Method 0 is GET; responseHandler is the success listener and callbackDispatcher the
        // error listener.
        super(0, url, responseHandler, callbackDispatcher);
        this.activity = mandateListActivity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // The headers are rebuilt from the activity's current session on each call.
        return AppUtils.buildHeaders(this.activity.getUserSession());
    }

    @Override
    public final com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse networkResponse) {
        UserSession userSession = this.activity.getUserSession();
        Context applicationContext = this.activity.getApplicationContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // The raw response reaches handleAuthResponse before the string body is decoded.
        AppUtils.handleAuthResponse(userSession, networkResponse, applicationContext);
        return super.parseNetworkResponse(networkResponse);
    }
}
