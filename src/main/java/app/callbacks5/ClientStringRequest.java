/*
 * A Volley GET string request (method 0) tied to a ClientHomeFragment2 host. Each response first
 * goes to AppUtils.handleAuthResponse with the host's session and activity, and only then to
 * normal string parsing. Headers are built from the same session. The url can be given either in a
 * Kotlin Ref holder or as plain text.
 */
package app.callbacks5;

import android.app.Activity;

import java.util.Map;

import app.api.AppUtils;
import app.api.UserSession;
import app.callbacks3.CallbackDispatcher;
import app.callbacks4.ResponseCallbacks;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ClientStringRequest extends com.android.volley.toolbox.StringRequest {

    public final ClientHomeFragment2 host;

    public ClientStringRequest(Ref.ObjectRef url, ClientHomeFragment2 host,
                               ResponseCallbacks responseListener, CallbackDispatcher errorListener) {
        // The url is read from the holder's element once, at construction, so later changes to the
        // holder do not reach this request.
        super(0, (String) url.element, (com.android.volley.Response.Listener) responseListener, errorListener);
        this.host = host;
    }

    /** The same request for a url given as text. */
    public ClientStringRequest(String url, ClientHomeFragment2 host,
                               ResponseCallbacks responseListener, CallbackDispatcher errorListener) {
        super(0, url, (com.android.volley.Response.Listener) responseListener, errorListener);
        this.host = host;
    }

    @Override
    public com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse response) {
        ClientHomeFragment2 f = host;
        UserSession session = f.session;
        // Both the session and the host activity must be set, or checkNotNull throws before the
        // response is parsed.
        Intrinsics.checkNotNull(session);
        Activity hostActivity = f.hostActivity;
        Intrinsics.checkNotNull(hostActivity);
        AppUtils.handleAuthResponse(session, response, hostActivity);
        return super.parseNetworkResponse(response);
    }

    @Override
    public Map<String, String> getHeaders() {
        ClientHomeFragment2 f = host;
        UserSession session = f.session;
        // A null session throws here instead of producing headers.
        Intrinsics.checkNotNull(session);
        Activity activity = f.hostActivity;
        Intrinsics.checkNotNull(activity);
        return AppUtils.buildHeaders(session);
    }
}
