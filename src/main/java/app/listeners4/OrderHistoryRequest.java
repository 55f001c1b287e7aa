/*
 * Issues a Volley GET (method 0) for the owning OrdersFragment, adding headers from its user
 * session after calling refreshSession, and letting AppUtils.handleAuthResponse inspect each
 * network response before the default String parsing.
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

public final class OrderHistoryRequest extends StringRequest {
    public final OrdersFragment owner;

    public OrderHistoryRequest(
            String url,
            OrdersFragment owner,
            ValueCallback2 valueCallback2,
            ResponseCallback responseCallback) {
        // Success goes to ValueCallback2 and failure to ResponseCallback, both tied to the same
        // fragment.
        super(0, url, valueCallback2, responseCallback);
        this.owner = owner;
    }

    // getHeaders
    @Override
    public Map<String, String> getHeaders() {
        OrdersFragment owner = this.owner;
        UserSession userSession = owner.userSession;
        Intrinsics.checkNotNull(userSession);
        // refreshSession runs before buildHeaders reads the session.
        owner.refreshSession();
        return AppUtils.buildHeaders(userSession);
    }

    // parseNetworkResponse
    @Override
    public Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        OrdersFragment owner = this.owner;
        UserSession userSession = owner.userSession;
        // A missing session throws NullPointerException here, before the response is parsed.
        Intrinsics.checkNotNull(userSession);
        AppUtils.handleAuthResponse(userSession, networkResponse, owner.requireContext());
        return super.parseNetworkResponse(networkResponse);
    }
}
