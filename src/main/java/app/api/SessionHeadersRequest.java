package app.api;

import android.content.Context;

import app.callbacks.CallbackDispatcher2;
import app.events.ArrayFactory;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * GET request whose headers are rebuilt from the session each time Volley asks for them.
 */
public final class SessionHeadersRequest extends StringRequest {

    public final UserSession session;

    public SessionHeadersRequest(
            Ref.ObjectRef urlRef,
            UserSession session,
            Context context,
            ArrayFactory listener,
            CallbackDispatcher2 errorListener
    ) {
        // The URL is read from the reference once, here; later changes to it do not affect this
        // request.
        super(Request.Method.GET, (String) urlRef.element, listener, errorListener);
        this.session = session;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = session;
        // A null session fails only when headers are requested, not at construction.
        Intrinsics.checkNotNull(userSession);
        return AppUtils.buildHeaders(userSession);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse response) {
        return super.parseNetworkResponse(response);
    }
}
