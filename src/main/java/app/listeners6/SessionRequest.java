/*
 * Volley GET request for the incomplete-onboarding list. Headers come from the fragment's session,
 * and each raw response goes through AppUtils.handleAuthResponse before being decoded as a string
 * for the response handler.
 */
package app.listeners6;

import java.util.Map;

import app.api.AppUtils;
import app.callbacks4.ResponseHandler;
import app.util2.ListenerAdapter;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SessionRequest extends StringRequest {
    public final BrokerIncompleteOnboardingFragment host;

    public SessionRequest(Ref.ObjectRef<String> objectRef, BrokerIncompleteOnboardingFragment brokerIncompleteOnboardingFragment, ResponseHandler responseHandler, ListenerAdapter listenerAdapter) {
        // Method 0 is GET. The URL is read from objectRef.element once, here, so later changes to
        // that reference do not reach this request.
        super(0, objectRef.element, responseHandler, listenerAdapter);
        this.host = brokerIncompleteOnboardingFragment;
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        // Runs on Volley's network thread once the reply arrives and before the handler sees the
        // string. A null session throws here.
        Intrinsics.checkNotNull(this.host.session);
        AppUtils.handleAuthResponse(this.host.session, networkResponse, this.host.getHostContext());
        return super.parseNetworkResponse(networkResponse);
    }

    @Override
    public Map<String, String> getHeaders() {
        Intrinsics.checkNotNull(this.host.session);
        this.host.getHostContext();
        // Headers are rebuilt from the current session each time Volley sends the request.
        return AppUtils.buildHeaders(this.host.session);
    }
}
