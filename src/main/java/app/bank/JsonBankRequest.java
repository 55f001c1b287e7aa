/*
 * POST JSON request for the add-bank screen. It reads its URL from a shared reference, sends the
 * session's headers, and lets the shared auth handler inspect each reply before the base class
 * parses the body into a JSONObject.
 */
package app.bank;

import android.content.Context;

import app.api.AppUtils;
import app.api.UserSession;
import app.callbacks4.CallbackDispatcher;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import lorvabex.client.bank.AddBankActivity;

import java.util.Map;

import kotlin.jvm.internal.Ref;

import org.json.JSONObject;

public final class JsonBankRequest extends JsonObjectRequest {
    public final AddBankActivity activity;

    public JsonBankRequest(Ref.ObjectRef url, JSONObject payload, AddBankActivity activity,
                    CallbackDispatcher listener, app.callbacks3.CallbackDispatcher errorListener) {
        // url.element is read once here, so changing the reference later does not change this
        // request's URL; a non-String element throws ClassCastException.
        super(Request.Method.POST, (String) url.element, payload, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        UserSession session = activity.userSession;
        // A missing session throws rather than building headers.
        kotlin.jvm.internal.Intrinsics.checkNotNull(session);
        return AppUtils.buildHeaders(session);
    }

    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        UserSession session = activity.userSession;
        kotlin.jvm.internal.Intrinsics.checkNotNull(session);
        Context applicationContext = activity.getApplicationContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");

        // Runs for every reply on a Volley worker thread, before the body is parsed.
        AppUtils.handleAuthResponse(session, response, applicationContext);
        return super.parseNetworkResponse(response);
    }
}
