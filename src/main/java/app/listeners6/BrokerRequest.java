/*
 * Issues a GET for the URL held in a Kotlin ObjectRef on behalf of BrokerNseBankDetailsFragment.
 * The fragment's clientObject session supplies both the request headers and the auth handling
 * applied to each raw response. The body is then decoded as a string for the ResponseHandler.
 */
package app.listeners6;

import android.content.Context;

import java.util.Map;

import app.callbacks4.ResponseHandler;
import app.api.AppUtils;
import app.api.UserSession;

import app.util2.ListenerAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import com.android.volley.toolbox.StringRequest;

public final class BrokerRequest extends StringRequest {

    public final BrokerNseBankDetailsFragment fragment;

    public BrokerRequest( ObjectRef url, BrokerNseBankDetailsFragment fragment, ResponseHandler responseHandler, ListenerAdapter listenerAdapter) {
        // Method 0 is Volley's GET. The URL string is read from the ObjectRef here, once.
        super(0, (String) url.element, responseHandler, listenerAdapter);
        this.fragment = fragment;
    }

    @Override
    public Map<String, String> getHeaders() {
        UserSession session = fragment.clientObject;
        Intrinsics.checkNotNull(session);
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // building headers fails for a detached fragment.
        fragment.requireActivity();
        return AppUtils.buildHeaders(session);
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        UserSession session = fragment.clientObject;
        Intrinsics.checkNotNull(session);
        // The fragment's activity serves as the Context for the auth handling, so parsing also
        // needs the fragment to be attached.
        Context context = fragment.requireActivity();
        AppUtils.handleAuthResponse(session, response, context);
        return super.parseNetworkResponse(response);
    }
}
