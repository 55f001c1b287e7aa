/*
 * sends an authenticated GET through Volley for a BSE transaction screen, taking its headers from
 * the session kept by the owning activity. The constructor gives Volley the callback object as the
 * success listener and the dispatcher as the error listener. Before the request goes out,
 * getHeaders builds the headers from the session. When the response arrives, parseNetworkResponse
 * hands it to AppUtils.handleAuthResponse and only then decodes the body as a string. Both methods
 * need the activity's mSession to be set before the request is queued.
 */
package app.transaction.listeners;

import com.android.volley.Request;
import android.content.Context;

import app.api.AppUtils;
import app.api.UserSession;
import lorvabex.callback.ApiCallbackHandler;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import app.callbacks.CallbackDispatcher;
import lorvabex.common.alltransactions.BseTransactionActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.Map;

public final class BseSessionRequest extends StringRequest {
    public final BseTransactionActivity activity;

    public BseSessionRequest(String url, BseTransactionActivity activity, ApiCallbackHandler listener, CallbackDispatcher handler) {
        // the callback is cast to Volley's raw Response.Listener, so an object that does not
        // implement it fails here with a ClassCastException while the request is being built
        super(Request.Method.GET, url, (com.android.volley.Response.Listener) listener, handler);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession session = this.activity.mSession;
        // an unset session throws UninitializedPropertyAccessException naming mSession, and no
        // headers are built
        if (session == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSession");
            throw null;
        } else {
            this.activity.getApplicationContext();
            return AppUtils.buildHeaders(session);
        }
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse response) {
        BseTransactionActivity activity = this.activity;
        UserSession session = activity.mSession;
        // the session is checked again here because the response may arrive after the activity's
        // state has changed
        if (session == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSession");
            throw null;
        } else {
            Context context = activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
            // AppUtils.handleAuthResponse gets the raw response before the body is decoded; the
            // application context is passed rather than the activity itself
            AppUtils.handleAuthResponse(session, response, context);
            return super.parseNetworkResponse(response);
        }
    }
}
