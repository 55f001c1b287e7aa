/*
 * A GET request for VelvoZoActivity whose string reply goes to an ApiCallbackHandler and whose
 * errors go to a CallbackDispatcher. Unlike a plain StringRequest, it passes each network
 * response, with the session and application context, to AppUtils.handleAuthResponse before the
 * usual string parsing. It builds its headers from the same session. The URL is read from the
 * ObjectRef once, when the request is constructed.
 */
package app.velvozo;

import android.content.Context;

import app.api.AppUtils;
import app.api.UserSession;
import app.callbacks.CallbackDispatcher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import lorvabex.callback.ApiCallbackHandler;
import lorvabex.common.velvozo.VelvoZoActivity;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

public final class VelvoZoStringRequest extends StringRequest {
    public final VelvoZoActivity activity;

    public VelvoZoStringRequest(ObjectRef url, VelvoZoActivity activity, ApiCallbackHandler responseListener, CallbackDispatcher errorListener) {
        // Method 0 is Volley's GET; the handler is cast to Volley's listener type.
        super(0, (String) url.element, (Response.Listener) responseListener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse response) {
        // Volley calls this on its worker thread before the listener runs, so handleAuthResponse
        // sees every reply before it reaches the screen.
        UserSession userSession = this.activity.session;
        if (userSession != null) {
            Context applicationContext = this.activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            AppUtils.handleAuthResponse(userSession, response, applicationContext);
            return super.parseNetworkResponse(response);
        }
        // A null session throws here, so the reply is not parsed by this request.
        Intrinsics.throwUninitializedPropertyAccessException("mSession");
        throw null;
    }

    // request headers built from the user session
    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.activity.session;
        if (userSession != null) {
            this.activity.getApplicationContext();
            return AppUtils.buildHeaders(userSession);
        }
        // The same null-session check as for parsing, applied when headers are requested.
        Intrinsics.throwUninitializedPropertyAccessException("mSession");
        throw null;
    }
}
