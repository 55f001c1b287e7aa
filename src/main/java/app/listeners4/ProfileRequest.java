/*
 * Performs a Volley GET for the owning OrdersFragment with headers taken from its user session,
 * refreshed just before they are built; each raw response first goes to
 * AppUtils.handleAuthResponse with the fragment's context, then through normal string decoding.
 */
package app.listeners4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import app.api.AppUtils;
import app.api.UserSession;
import app.callbacks.CallbackDispatcher2;

import java.util.Map;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import mandate.EventRouter;

public final class ProfileRequest extends StringRequest {
    public final OrdersFragment owner;

    public ProfileRequest(
            String url,
            OrdersFragment owner,
            EventRouter eventRouter,
            CallbackDispatcher2 callbackDispatcher2) {
        // EventRouter and CallbackDispatcher2 fill StringRequest's success and error listener
        // slots, so they must implement those Volley listener types.
        super(0, url, eventRouter, callbackDispatcher2);
        this.owner = owner;
    }

    // getHeaders
    @Override
    public Map<String, String> getHeaders() {
        OrdersFragment owner = this.owner;
        UserSession userSession = owner.userSession;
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
        // requireContext throws IllegalStateException if the fragment has been detached by the
        // time parsing runs.
        AppUtils.handleAuthResponse(userSession, networkResponse, owner.requireContext());
        return super.parseNetworkResponse(networkResponse);
    }
}
