/*
 * A Volley POST request that sends a JSON body and expects a JSON object back, authorised through
 * the personal info fragment's session. Headers come from the session in fragmentListener. Each
 * raw response goes through the session's auth handling with the fragment's activity before
 * JsonObjectRequest parses it. The fragment must stay attached and keep its session from when the
 * request is sent until its response is parsed.
 */
package app.listeners3;

import app.api.AppUtils;
import app.api.UserSession;
import app.callbacks4.ResponseHandler2;

import kotlin.jvm.internal.Intrinsics;

import lorvabex.callback.CallbackHandler;

import java.util.Map;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

public final class SessionJsonRequest extends JsonObjectRequest {

    public final BsePersonalInfoFragment host;

    public SessionJsonRequest(String url,
                              JSONObject body,
                              BsePersonalInfoFragment host,
                              CallbackHandler responseListener,
                              ResponseHandler2 errorListener) {

        // Method 1 is POST. Both listeners are handed over as Volley interfaces, so the raw cast
        // fails at construction if the handler does not implement Response.Listener.
        super(1, url, body, (com.android.volley.Response.Listener) responseListener, errorListener);
        this.host = host;
    }

    @Override
    public Map<String, String> getHeaders() {

        UserSession session = this.host.fragmentListener;
        Intrinsics.checkNotNull(session);

        // requireActivity throws IllegalStateException for a detached fragment, which stops header
        // building.
        this.host.requireActivity();

        return AppUtils.buildHeaders(session);
    }

    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {

        UserSession session = this.host.fragmentListener;
        Intrinsics.checkNotNull(session);

        // This runs before JSON parsing. A body that is not valid JSON then comes back as a Volley
        // ParseError response.
        AppUtils.handleAuthResponse(
                session,
                response,
                this.host.requireActivity()
        );

        return super.parseNetworkResponse(response);
    }
}
