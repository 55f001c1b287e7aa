/*
 * Volley GET for a string reply, delivered to a DelegatingListener, with a RequestSource handling
 * errors; the URL comes from a shared reference or a ready string. Header building and reply
 * parsing both go through the host fragment's session, which must be non-null whenever Volley
 * calls either override.
 */
package app.orders;

import java.util.Map;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import app.api.AppUtils;
import app.api.UserSession;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.listeners.DelegatingListener;
import app.request.RequestSource;

public final class TokenStringRequest extends StringRequest {
    public final BseMandateFragment host;

    public TokenStringRequest(Ref.ObjectRef objectRef, BseMandateFragment bseMandateFragment, DelegatingListener delegatingListener, RequestSource requestSource) {
        // Unlike the String constructor, this one reads the URL by casting objectRef.element, so
        // that value must already be a String.
        super(0, (String) objectRef.element, delegatingListener, requestSource);
        this.host = bseMandateFragment;
    }

    /** The same request for a URL already built. */
    public TokenStringRequest(String url, BseMandateFragment bseMandateFragment, DelegatingListener delegatingListener, RequestSource requestSource) {
        super(0, url, delegatingListener, requestSource);
        this.host = bseMandateFragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        BseMandateFragment bseMandateFragment = this.host;
        UserSession userSession = bseMandateFragment.session;
        Intrinsics.checkNotNull(userSession);
        // The session is captured before refreshSession, so the headers come from that same
        // object.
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
