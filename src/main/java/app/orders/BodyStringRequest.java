/*
 * Issues a Volley GET (method 0) whose reply body comes back as a string. Headers are built from
 * the host fragment's user session, and every reply goes through the session's auth handling
 * before normal string decoding. Both constructors store the fragment in host, and the two
 * overrides read it whenever Volley calls them, so the fragment's session must be non-null by the
 * time the request runs.
 */
package app.orders;

import java.util.Map;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import app.api.AppUtils;
import app.api.UserSession;
import app.callbacks.CallbackDispatcher2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class BodyStringRequest extends StringRequest {
    public final BseMandateFragment host;

    public BodyStringRequest(Ref.ObjectRef objectRef, BseMandateFragment bseMandateFragment, CallbackDispatcher2 callbackDispatcher2, ResponseErrorListener responseErrorListener) {
        // The URL is read from the shared reference once, here, so assigning objectRef.element
        // later does not change this request.
        super(0, (String) objectRef.element, (com.android.volley.Response.Listener) callbackDispatcher2, responseErrorListener);
        this.host = bseMandateFragment;
    }

    /** The same request for a URL already built, with any reply listener. */
    public BodyStringRequest(String url, BseMandateFragment bseMandateFragment, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(0, url, listener, errorListener);
        this.host = bseMandateFragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        BseMandateFragment bseMandateFragment = this.host;
        // The session is read before refreshSession runs, so buildHeaders gets this object even if
        // that call replaces the fragment's field.
        UserSession userSession = bseMandateFragment.session;
        Intrinsics.checkNotNull(userSession);
        bseMandateFragment.refreshSession();
        return AppUtils.buildHeaders(userSession);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        BseMandateFragment bseMandateFragment = this.host;
        UserSession userSession = bseMandateFragment.session;
        Intrinsics.checkNotNull(userSession);
        AppUtils.handleAuthResponse(userSession, networkResponse, bseMandateFragment.getAppContext());
        return super.parseNetworkResponse(networkResponse);
    }
}
