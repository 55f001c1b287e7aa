/*
 * Issues a GET string request whose headers are rebuilt from the user session each time Volley
 * asks for them. Parsing is left to StringRequest, so listeners receive the body as a String.
 */
package app.api;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class SessionHeadersRequest extends StringRequest {

    public final UserSession session;

    public SessionHeadersRequest(
            String url,
            UserSession session,
            Context context,
            Response.Listener<String> listener,
            Response.ErrorListener errorListener
    ) {
        super(Request.Method.GET, url, listener, errorListener);
        this.session = session;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = session;
        // A null session is not caught at construction; it throws NullPointerException only when
        // Volley requests the headers.
        Intrinsics.checkNotNull(userSession);
        return AppUtils.buildHeaders(userSession);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse response) {
        return super.parseNetworkResponse(response);
    }
}
