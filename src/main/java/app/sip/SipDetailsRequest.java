/*
 * A GET string request whose URL is read from the shared ObjectRef's element when the request is
 * built. Results are routed to the given list and error handlers. Headers come from the owner's
 * investor session. Each raw response passes through handleAuthResponse with that session and the
 * host activity before normal string parsing.
 */
package app.sip;

import android.app.Activity;

import java.util.Map;

import app.api.AppUtils;
import app.api.UserSession;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import com.android.volley.toolbox.StringRequest;

public final class SipDetailsRequest extends StringRequest {
    public final SipPurchaseFragment owner;

    public SipDetailsRequest(ObjectRef objectRef, SipPurchaseFragment sipPurchaseFragment, ListResponseListener listResponseListener, VolleyErrorHandler volleyErrorHandler) {
        super(0, (String) objectRef.element, listResponseListener, volleyErrorHandler);
        this.owner = sipPurchaseFragment;
    }

    @Override // l3.StringRequest
    public Map<String, String> getHeaders() {
        UserSession userSession = this.owner.investor;
        // The session and the host activity must both be set before the request is sent, or a null
        // check throws.
        Intrinsics.checkNotNull(userSession);
        Intrinsics.checkNotNull(this.owner.hostActivity);
        return AppUtils.buildHeaders(userSession);
    }

    @Override // l3.StringRequest
    public Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession userSession = this.owner.investor;
        Intrinsics.checkNotNull(userSession);
        Activity activity = this.owner.hostActivity;
        Intrinsics.checkNotNull(activity);
        AppUtils.handleAuthResponse(userSession, networkResponse, activity);
        return super.parseNetworkResponse(networkResponse);
    }
}
