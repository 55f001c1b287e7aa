/*
 * Sends a Volley GET (method code 0) whose headers are built from the owning OrdersFragment's user
 * session, refreshing that session first, and whose raw response is handed to
 * AppUtils.handleAuthResponse before normal string decoding.
 */
package app.listeners4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import app.api.AppUtils;
import app.api.UserSession;

import java.util.Map;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public final class DashboardRequest extends StringRequest {
    public final OrdersFragment owner;

    public DashboardRequest(
            String url,
            OrdersFragment owner,
            ValueCallback2 valueCallback2,
            ResponseCallback responseCallback) {
        super(0, url, valueCallback2, responseCallback);
        this.owner = owner;
    }

    // getHeaders
    @Override
    public Map<String, String> getHeaders() {
        OrdersFragment owner = this.owner;
        UserSession userSession = owner.userSession;
        // Throws NullPointerException when the fragment has no session, so headers are only built
        // from a session that is present.
        Intrinsics.checkNotNull(userSession);
        owner.refreshSession();
        return AppUtils.buildHeaders(userSession);
    }

    // parseNetworkResponse
    @Override
    public Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        OrdersFragment owner = this.owner;
        UserSession userSession = owner.userSession;
        Intrinsics.checkNotNull(userSession);
        // requireContext throws IllegalStateException if the fragment is detached when the
        // response arrives.
        AppUtils.handleAuthResponse(userSession, networkResponse, owner.requireContext());
        return super.parseNetworkResponse(networkResponse);
    }
}
