/*
 * Volley GET request for a string body, tied to the owning fragment for its userSession. Headers
 * come from that session, and every raw response goes to AppUtils.handleAuthResponse with the
 * fragment's activity before default string parsing.
 */
package app.listeners6;

import java.util.Map;

import app.api.AppUtils;
import app.api.UserSession;
import app.callbacks3.CallbackDispatcher;

public final class ProfileFormRequest extends com.android.volley.toolbox.StringRequest {
    public final BrokerNseFatcaFragment host;

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.host.userSession;
        // A null userSession fails this Kotlin null check before any header is built.
        kotlin.jvm.internal.Intrinsics.checkNotNull(userSession);
        this.host.requireActivity();
        return AppUtils.buildHeaders(userSession);
    }

    @Override
    public final com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse networkResponse) {
        UserSession userSession = this.host.userSession;
        kotlin.jvm.internal.Intrinsics.checkNotNull(userSession);
        AppUtils.handleAuthResponse(userSession, networkResponse, this.host.requireActivity());
        return super.parseNetworkResponse(networkResponse);
    }

    public ProfileFormRequest(kotlin.jvm.internal.Ref.ObjectRef objectRef, BrokerNseFatcaFragment brokerNseFatcaFragment, CallbackDispatcher callbackDispatcher, OnboardingResponseHandler onboardingResponseHandler) {
        // The URL is copied out of objectRef at construction; the dispatcher receives the parsed
        // string and the onboarding handler receives errors.
        super(0, (String) objectRef.element, callbackDispatcher, onboardingResponseHandler);
        this.host = brokerNseFatcaFragment;
    }
}
