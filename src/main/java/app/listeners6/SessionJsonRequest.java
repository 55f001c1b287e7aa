/*
 * Volley POST request with a JSON body. Its headers come from the personal-info fragment's client
 * session, and its raw network response goes to AppUtils.handleAuthResponse before Volley's normal
 * JSON parsing.
 */
package app.listeners6;

import java.util.Map;

import org.json.JSONObject;

import app.api.AppUtils;
import app.callbacks4.ResponseCallbacks;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import lorvabex.callback.ApiCallbackHandler;
import kotlin.jvm.internal.Intrinsics;

public final class SessionJsonRequest extends JsonObjectRequest {
    public final PersonalInfoBrokerNseFragment host;

    public SessionJsonRequest(String str, JSONObject jSONObject, PersonalInfoBrokerNseFragment personalInfoBrokerNseFragment, ApiCallbackHandler apiCallbackHandler, ResponseCallbacks responseCallbacks) {
        // Method 1 is Volley's POST. The callback handler is cast to Response.Listener, so it must
        // implement that interface or construction throws ClassCastException.
        super(1, str, jSONObject, (com.android.volley.Response.Listener) apiCallbackHandler, responseCallbacks);
        this.host = personalInfoBrokerNseFragment;
    }

    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse networkResponse) {
        // Volley parses on its network thread after the reply arrives. A null clientSession at
        // that point throws here, before the listener runs.
        Intrinsics.checkNotNull(this.host.clientSession);
        AppUtils.handleAuthResponse(this.host.clientSession, networkResponse, this.host.getHostContext());
        return super.parseNetworkResponse(networkResponse);
    }

    @Override
    public Map<String, String> getHeaders() {
        Intrinsics.checkNotNull(this.host.clientSession);
        this.host.getHostContext();
        // Headers are built from the session when the request is sent, so they reflect the
        // session's state at that moment.
        return AppUtils.buildHeaders(this.host.clientSession);
    }
}
