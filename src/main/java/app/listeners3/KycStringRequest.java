/*
 * Volley GET request for text that uses the nominee fragment's client session for its headers and
 * for handling each raw response. The response first goes to AppUtils.handleAuthResponse with the
 * fragment's activity, then to Volley's normal string parsing.
 */
package app.listeners3;

import java.util.Map;

import app.api.AppUtils;
import app.api.UserSession;
import app.callbacks4.ResponseHandler;
import app.util2.ListenerAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public final class KycStringRequest extends StringRequest {
    public final NomineeFragment owner;
    @Override
    public final Map<String, String> getHeaders() {
        // The client session must be set on the fragment before the request runs, or checkNotNull
        // throws.
        UserSession clientSession = this.owner.clientSession;
        Intrinsics.checkNotNull(clientSession);
        // requireActivity() is called for its side effect only; its result is not used here.
        this.owner.requireActivity();
        return AppUtils.buildHeaders(clientSession);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        NomineeFragment nomineeListFragment = this.owner;
        UserSession clientSession = nomineeListFragment.clientSession;
        Intrinsics.checkNotNull(clientSession);
        // requireActivity throws IllegalStateException if the fragment has been detached before
        // the reply arrives.
        AppUtils.handleAuthResponse(clientSession, networkResponse, nomineeListFragment.requireActivity());
        return super.parseNetworkResponse(networkResponse);
    }

    public KycStringRequest(ObjectRef<String> url, NomineeFragment owner, ResponseHandler responseHandler, ListenerAdapter mapper) {
        // Method 0 is GET. The URL is taken from the holder when the request is constructed.
        super(0, url.element, responseHandler, mapper);
        this.owner = owner;
    }
}
