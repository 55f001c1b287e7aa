/*
 * Sends a GET through Volley whose string reply goes to a UiCallback and whose failures go to a
 * CallbackDispatcher; the URL comes either from a shared reference or as a ready string. Each time
 * Volley asks for headers, this refreshes the host fragment's session and builds the headers from
 * it. Each raw reply is first given to the session's auth handling along with the fragment's app
 * context.
 */
package app.orders;

import java.util.Map;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import app.api.AppUtils;
import app.api.UserSession;
import app.callbacks.CallbackDispatcher;
import app.investor.UiCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class HeaderStringRequest extends StringRequest {
    public final BseMandateFragment host;

    public HeaderStringRequest(Ref.ObjectRef objectRef, BseMandateFragment bseMandateFragment, UiCallback uiCallback, CallbackDispatcher callbackDispatcher) {
        super(0, (String) objectRef.element, uiCallback, callbackDispatcher);
        this.host = bseMandateFragment;
    }

    /** The same request for a URL already built. */
    public HeaderStringRequest(String url, BseMandateFragment bseMandateFragment, UiCallback uiCallback, CallbackDispatcher callbackDispatcher) {
        super(0, url, uiCallback, callbackDispatcher);
        this.host = bseMandateFragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        BseMandateFragment bseMandateFragment = this.host;
        UserSession userSession = bseMandateFragment.session;
        Intrinsics.checkNotNull(userSession);
        // Headers are built anew on every call, so each call reflects the session state after
        // refreshSession.
        bseMandateFragment.refreshSession();
        return AppUtils.buildHeaders(userSession);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        BseMandateFragment bseMandateFragment = this.host;
        UserSession userSession = bseMandateFragment.session;
        Intrinsics.checkNotNull(userSession);
        // The response is inspected before decoding, and the decoded string is returned exactly as
        // StringRequest produces it.
        AppUtils.handleAuthResponse(userSession, networkResponse, bseMandateFragment.getAppContext());
        return super.parseNetworkResponse(networkResponse);
    }
}
