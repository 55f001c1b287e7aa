/*
 * Volley GET request from the personal-info fragment. Headers come from its client session, and
 * the raw response is passed to AppUtils.handleAuthResponse before being turned into a string for
 * the response handler.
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

public final class SessionStringRequest extends StringRequest {
    public final PersonalInfoBrokerNseFragment host;

    public SessionStringRequest(Ref.ObjectRef<String> objectRef, PersonalInfoBrokerNseFragment personalInfoBrokerNseFragment, ResponseHandler responseHandler, ListenerAdapter listenerAdapter) {
        // Method 0 is GET. The URL is taken from objectRef.element at construction, so changing
        // the reference afterwards has no effect on this request.
        super(0, objectRef.element, responseHandler, listenerAdapter);
        this.host = personalInfoBrokerNseFragment;
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        // Runs on Volley's network thread before delivery. A null clientSession throws here, so
        // the handler receives nothing.
        Intrinsics.checkNotNull(this.host.clientSession);
        AppUtils.handleAuthResponse(this.host.clientSession, networkResponse, this.host.getHostContext());
        return super.parseNetworkResponse(networkResponse);
    }

    @Override
    public Map<String, String> getHeaders() {
        Intrinsics.checkNotNull(this.host.clientSession);
        this.host.getHostContext();
        // Headers are built from the client session each time the request is sent.
        return AppUtils.buildHeaders(this.host.clientSession);
    }
}
