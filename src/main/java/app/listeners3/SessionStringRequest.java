/*
 * A Volley GET request that returns a string for the FATCA fragment. Its headers are built from
 * the fragment's session, and each raw response passes through the session's auth handling with
 * the fragment's activity before string parsing. The fragment must stay attached and keep a
 * non-null session for the whole life of the request.
 */
package app.listeners3;

import app.api.AppUtils;
import app.api.UserSession;
import app.util2.ListenerAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.util.Map;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import com.android.volley.toolbox.StringRequest;

public final class SessionStringRequest extends StringRequest {

    public final BrokerFatcaFragment host;

    public SessionStringRequest(ObjectRef url,
                                BrokerFatcaFragment host,
                                CountryListCallback listener,
                                ListenerAdapter errorListener) {

        // Method 0 is GET. The url.element value must hold a String, or the cast throws
        // ClassCastException.
        super(0, (String) url.element, listener, errorListener);
        this.host = host;
    }

    @Override
    public Map<String, String> getHeaders() {

        UserSession session = host.session;
        Intrinsics.checkNotNull(session);

        // requireActivity throws IllegalStateException if the fragment is detached when headers
        // are requested.
        host.requireActivity();

        return AppUtils.buildHeaders(session);
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {

        UserSession session = host.session;
        Intrinsics.checkNotNull(session);

        // If the fragment was detached before the response arrived, requireActivity throws here,
        // on Volley's network thread.
        AppUtils.handleAuthResponse(session, response, host.requireActivity());

        return super.parseNetworkResponse(response);
    }
}
