/*
 * Sends a Volley GET string request for the FATCA fragment. Its URL comes from a Kotlin ObjectRef,
 * and its headers are built from the fragment's session. Each raw response goes through
 * AppUtils.handleAuthResponse with the fragment's activity before normal string parsing.
 */
package app.listeners3;

import app.api.AppUtils;
import app.api.UserSession;
import app.callbacks4.CallbackDispatcher;
import app.dispatch.ActionDispatcher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

public final class BrokerBseStringRequest extends StringRequest {
    public final BrokerFatcaFragment owner;
    public BrokerBseStringRequest(ObjectRef objectRef, BrokerFatcaFragment brokerFatcaFragment, ActionDispatcher listener, CallbackDispatcher errorListener) {
        // Method 0 is Volley's GET. The URL is read from the ref once, here, so later changes to
        // the ref do not reach this request.
        super(0, (String) objectRef.element, listener, errorListener);
        this.owner = brokerFatcaFragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.owner.session;
        Intrinsics.checkNotNull(userSession);
        // requireActivity throws if the fragment is detached, so headers are only built while it
        // has an activity.
        this.owner.requireActivity();
        return AppUtils.buildHeaders(userSession);
    }

    @Override 
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession userSession = this.owner.session;
        Intrinsics.checkNotNull(userSession);
        // The session must be set, and the fragment attached, when the reply arrives.
        AppUtils.handleAuthResponse(userSession, networkResponse, this.owner.requireActivity());
        return super.parseNetworkResponse(networkResponse);
    }
}
