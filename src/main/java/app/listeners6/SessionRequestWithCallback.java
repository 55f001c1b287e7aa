/*
 * Volley GET request from the incomplete-onboarding fragment. Success goes to an ActivityCallback
 * and failure to an ErrorListener. Headers come from the fragment's session, and each raw response
 * passes through AppUtils.handleAuthResponse before string decoding.
 */
package app.listeners6;

import java.util.Map;

import app.api.AppUtils;
import app.callbacks3.ErrorListener;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SessionRequestWithCallback extends StringRequest {
    public final BrokerIncompleteOnboardingFragment host;

    public SessionRequestWithCallback(Ref.ObjectRef<String> objectRef, BrokerIncompleteOnboardingFragment brokerIncompleteOnboardingFragment, ActivityCallback activityCallback, ErrorListener multiCallback) {
        // Method 0 is GET. objectRef.element is read only at construction, so the URL is fixed
        // from then on.
        super(0, objectRef.element, activityCallback, multiCallback);
        this.host = brokerIncompleteOnboardingFragment;
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        // Called on Volley's network thread before the ActivityCallback runs. A null session
        // throws instead of delivering a result.
        Intrinsics.checkNotNull(this.host.session);
        AppUtils.handleAuthResponse(this.host.session, networkResponse, this.host.getHostContext());
        return super.parseNetworkResponse(networkResponse);
    }

    @Override
    public Map<String, String> getHeaders() {
        Intrinsics.checkNotNull(this.host.session);
        this.host.getHostContext();
        // Header values come from the session at send time, not at construction.
        return AppUtils.buildHeaders(this.host.session);
    }
}
