/*
 * Volley GET request for a string response. Its headers are built from the host fragment's
 * session, and each raw response passes through AppUtils.handleAuthResponse before the normal
 * string parsing.
 */
package app.listeners6;

import java.util.Map;

import app.api.AppUtils;
import app.api.UserSession;
import app.callbacks4.ResponseHandler;
import app.util2.ListenerAdapter;

public final class OnboardingFormRequest extends com.android.volley.toolbox.StringRequest {
    public final PanKycStep1Fragment host;

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.host.session;
        kotlin.jvm.internal.Intrinsics.checkNotNull(userSession);
        // requireActivity throws IllegalStateException if the fragment is not attached, so headers
        // are only built for an attached host.
        this.host.requireActivity();
        return AppUtils.buildHeaders(userSession);
    }

    @Override
    public final com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse networkResponse) {
        UserSession userSession = this.host.session;
        kotlin.jvm.internal.Intrinsics.checkNotNull(userSession);
        AppUtils.handleAuthResponse(userSession, networkResponse, this.host.requireActivity());
        return super.parseNetworkResponse(networkResponse);
    }

    public OnboardingFormRequest(kotlin.jvm.internal.Ref.ObjectRef objectRef, PanKycStep1Fragment panKycStep1Fragment, ResponseHandler responseHandler, ListenerAdapter listenerAdapter) {
        // Method 0 is GET; the URL is read from the reference when the request is built, so later
        // changes to objectRef do not reach it.
        super(0, (String) objectRef.element, responseHandler, listenerAdapter);
        this.host = panKycStep1Fragment;
    }
}
