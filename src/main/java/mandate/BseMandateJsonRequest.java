/*
 * Sends a JSON POST for the BSE mandate form and hands the parsed body to the response callback.
 * Volley asks this request for headers before sending, then calls parseNetworkResponse on the
 * reply. Both steps read the form activity's userSession, which must be non-null by then, or
 * checkNotNull throws.
 */
package mandate;

import android.content.Context;

import app.api.AppUtils;
import app.api.UserSession;
import app.callbacks4.ResponseCallback2;

import lorvabex.callback.ApiCallbackHandler;
import lorvabex.client.fragments.mandate.BseMandateFormActivity;

import java.util.Map;

import org.json.JSONObject;

public final class BseMandateJsonRequest extends com.android.volley.toolbox.JsonObjectRequest {
    public final BseMandateFormActivity activity;

    public BseMandateJsonRequest(String str, JSONObject jSONObject, BseMandateFormActivity bseMandateFormActivity, ResponseCallback2 responseCallback2, ApiCallbackHandler apiCallbackHandler) {
        // Method 1 is Volley's POST. The response callback is cast to Response.Listener, so it
        // must implement that interface or construction fails with ClassCastException.
        super(1, str, jSONObject, (com.android.volley.Response.Listener) responseCallback2, apiCallbackHandler);
        this.activity = bseMandateFormActivity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.activity.userSession;
        kotlin.jvm.internal.Intrinsics.checkNotNull(userSession);
        // The headers are rebuilt from the session on every call, so they reflect the session as
        // it stands when Volley sends the request.
        return AppUtils.buildHeaders(userSession);
    }

    @Override
    public final com.android.volley.Response<JSONObject> parseNetworkResponse(com.android.volley.NetworkResponse networkResponse) {
        UserSession userSession = this.activity.userSession;
        kotlin.jvm.internal.Intrinsics.checkNotNull(userSession);
        Context applicationContext = this.activity.getApplicationContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // The raw response goes through handleAuthResponse first, so that session handling runs
        // even if the body then fails to parse as JSON.
        AppUtils.handleAuthResponse(userSession, networkResponse, applicationContext);
        return super.parseNetworkResponse(networkResponse);
    }
}
