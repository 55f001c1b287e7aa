package app.listeners3;

import app.api.AppUtils;
import app.api.UserSession;
import app.callbacks4.CallbackDispatcher;
import app.dispatch.ActionDispatcher;
import ee.Intrinsics;
import ee.ObjectRef;
import k3.NetworkResponse;
import k3.Response;
import l3.StringRequest;

import java.util.Map;

/**
 * GET request (method 0) whose URL is read from the ObjectRef once, when the request is built.
 * Later changes to the ref do not affect it.
 */
public final class BrokerBseStringRequest extends StringRequest {
    public final BrokerFatcaFragment owner;
    public BrokerBseStringRequest(ObjectRef objectRef, BrokerFatcaFragment brokerFatcaFragment, ActionDispatcher listener, CallbackDispatcher errorListener) {
        super(0, (String) objectRef.element, listener, errorListener);
        this.owner = brokerFatcaFragment;
    }

    @Override
    public final Map<String, String> r() {
        UserSession userSession = this.owner.session;
        Intrinsics.b(userSession);
        this.owner.Q0();
        return AppUtils.buildHeaders(userSession);
    }

    @Override 
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession userSession = this.owner.session;
        Intrinsics.b(userSession);
        AppUtils.handleAuthResponse(userSession, networkResponse, this.owner.Q0());
        return super.parseNetworkResponse(networkResponse);
    }
}
