/*
 * A Volley GET request that returns a string, authorised through the personal info fragment.
 * Headers are built from the session held in the fragment's fragmentListener field. Each raw
 * response is passed to the session's auth handling together with the fragment's activity before
 * string parsing. The fragment must stay attached and keep its session set from the moment the
 * request is sent until its response is parsed.
 */
package app.listeners3;

import app.api.AppUtils;
import app.api.UserSession;
import app.callbacks4.ResponseCallbacks;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import lorvabex.callback.ApiCallbackHandler;

import java.util.Map;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import com.android.volley.toolbox.StringRequest;

public final class FormStringRequest extends StringRequest {

    public final BsePersonalInfoFragment host;

    public FormStringRequest(ObjectRef url,
                             BsePersonalInfoFragment host,
                             ApiCallbackHandler listener,
                             ResponseCallbacks errorListener) {

        // Method 0 is GET. The listener is cast to the raw Volley Response.Listener, so the
        // handler must implement that interface at runtime.
        super(0, (String) url.element, (com.android.volley.Response.Listener) listener, errorListener);
        this.host = host;
    }

    @Override
    public Map<String, String> getHeaders() {

        UserSession session = host.fragmentListener;
        Intrinsics.checkNotNull(session);

        // requireActivity throws IllegalStateException when the fragment is detached, so header
        // building fails before any headers are returned.
        host.requireActivity();

        return AppUtils.buildHeaders(session);
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {

        UserSession session = host.fragmentListener;
        Intrinsics.checkNotNull(session);

        // If the fragment was detached after the request was queued, requireActivity throws here,
        // on Volley's network thread.
        AppUtils.handleAuthResponse(session, response, host.requireActivity());

        return super.parseNetworkResponse(response);
    }
}
