/*
 * Sends a GET for the BSE mandate form and returns the body as a string. It uses the same
 * session-based headers and auth-response hook as the JSON request. The URL is taken from the
 * ObjectRef once, at construction, so later changes to objectRef.element do not reach this
 * request.
 */
package mandate;

import android.content.Context;

import app.api.AppUtils;
import app.api.UserSession;
import app.callbacks3.ErrorListener;

import lorvabex.callback.ResponseCallbacks;
import lorvabex.client.fragments.mandate.BseMandateFormActivity;

import java.util.Map;

public final class BseMandateStringRequest extends com.android.volley.toolbox.StringRequest {
    public final BseMandateFormActivity activity;

    public BseMandateStringRequest(kotlin.jvm.internal.Ref.ObjectRef objectRef, BseMandateFormActivity bseMandateFormActivity, ResponseCallbacks responseCallbacks, ErrorListener multiCallback) {
        // Method 0 is Volley's GET. The cast requires responseCallbacks to implement
        // Response.Listener, and multiCallback is used as the error listener.
        super(0, (String) objectRef.element, (com.android.volley.Response.Listener) responseCallbacks, multiCallback);
        this.activity = bseMandateFormActivity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.activity.userSession;
        // If the activity has no session when headers are requested, the request fails here before
        // any header is built.
        kotlin.jvm.internal.Intrinsics.checkNotNull(userSession);
        return AppUtils.buildHeaders(userSession);
    }

    @Override
    public final com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse networkResponse) {
        UserSession userSession = this.activity.userSession;
        kotlin.jvm.internal.Intrinsics.checkNotNull(userSession);
        Context applicationContext = this.activity.getApplicationContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // handleAuthResponse sees every raw response, whatever its status, before the body is
        // decoded to a string.
        AppUtils.handleAuthResponse(userSession, networkResponse, applicationContext);
        return super.parseNetworkResponse(networkResponse);
    }
}
