/*
 * Volley GET request that returns the body as a string, with an ActivityCallback for replies and a
 * RequestSource as its error listener. The URL comes from a shared reference. Headers come from
 * the host fragment's session, and each reply goes through AppUtils.handleAuthResponse before
 * StringRequest decodes it.
 */
package app.orders;

import java.util.Map;

import app.listeners6.ActivityCallback;
import app.request.RequestSource;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import app.api.AppUtils;
import app.api.UserSession;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class CustomStringRequest extends StringRequest {
    public final BseMandateFragment host;

    public CustomStringRequest(Ref.ObjectRef objectRef, BseMandateFragment bseMandateFragment, ActivityCallback activityCallback, RequestSource requestSource) {
        // objectRef.element is cast to String when the request is built, so a non-String value
        // throws ClassCastException here.
        super(0, (String) objectRef.element, activityCallback, requestSource);
        this.host = bseMandateFragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        BseMandateFragment bseMandateFragment = this.host;
        UserSession userSession = bseMandateFragment.session;
        Intrinsics.checkNotNull(userSession);
        bseMandateFragment.refreshSession();
        return AppUtils.buildHeaders(userSession);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        BseMandateFragment bseMandateFragment = this.host;
        UserSession userSession = bseMandateFragment.session;
        // checkNotNull throws if the fragment has no session yet, before the response is parsed.
        Intrinsics.checkNotNull(userSession);
        AppUtils.handleAuthResponse(userSession, networkResponse, bseMandateFragment.getAppContext());
        return super.parseNetworkResponse(networkResponse);
    }
}
