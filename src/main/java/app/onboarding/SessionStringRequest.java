/*
 * Sends a GET for a string body with headers built from the nominee fragment's session. The raw
 * network response is passed to AppUtils.handleAuthResponse before normal string parsing, so the
 * session sees every reply first.
 */
package app.onboarding;

import app.api.AppUtils;
import app.api.UserSession;

import app.callbacks4.ResponseCallbacks;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class SessionStringRequest extends StringRequest {
    public final NomineeFragment host;

    public SessionStringRequest(String url, NomineeFragment fragment, Response.Listener listener, lorvabex.callback.ResponseCallbacks errorListener) {
        // Method 0 is Volley's Request.Method.GET, so no request body is sent.
        super(0, url, listener, errorListener);
        this.host = fragment;
    }


    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = host.userSession;
        // A null fragment session throws when Volley asks for the headers, and the request fails
        // before it is sent.
        Intrinsics.checkNotNull(userSession);
        host.getHostContext();
        return AppUtils.buildHeaders(userSession);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession userSession = host.userSession;
        Intrinsics.checkNotNull(userSession);
        // Runs on every parsed response, before the body is converted, with the fragment's host
        // context; a null session throws instead.
        AppUtils.handleAuthResponse(userSession, networkResponse, host.getHostContext());
        return super.parseNetworkResponse(networkResponse);
    }
}
