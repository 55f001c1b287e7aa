/*
 * Volley GET request for text that uses the bank-details fragment's user session for both its
 * outgoing headers and its response handling. Every response goes through
 * AppUtils.handleAuthResponse before Volley's normal string parsing, so the session logic sees
 * each reply first.
 */
package app.listeners3;

import java.util.Map;

import app.api.AppUtils;
import app.api.UserSession;
import app.dispatch.ActionDispatcher;
import app.util2.ListenerAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public final class AltKycStringRequest extends StringRequest {
    public final BrokerBankDetailsFragment owner;
    @Override
    public final Map<String, String> getHeaders() {
        // The fragment's client session must be set before the request is queued; checkNotNull
        // throws if it is null.
        UserSession userSession = this.owner.client;
        Intrinsics.checkNotNull(userSession);
        // requireActivity() is called only for its side effect; its return value is ignored.
        this.owner.requireActivity();
        return AppUtils.buildHeaders(userSession);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        BrokerBankDetailsFragment brokerBankDetailsFragment = this.owner;
        UserSession userSession = brokerBankDetailsFragment.client;
        Intrinsics.checkNotNull(userSession);
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the response arrives.
        AppUtils.handleAuthResponse(userSession, networkResponse, brokerBankDetailsFragment.requireActivity());
        return super.parseNetworkResponse(networkResponse);
    }

    public AltKycStringRequest(ObjectRef<String> url, BrokerBankDetailsFragment owner, ListenerAdapter listener, ActionDispatcher errorListener) {
        // Method 0 is GET. The URL is read from the holder once, here, so later changes to the
        // holder do not affect this request.
        super(0, url.element, listener, errorListener);
        this.owner = owner;
    }
}
