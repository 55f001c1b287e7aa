/*
 * POST JSON request for a client screen. Headers are built from the activity's session, and each
 * raw response is passed with the session to AppUtils.handleAuthResponse before Volley's default
 * JSON parsing. Results go to the given save and error listeners.
 */
package app.callbacks2;

import app.api.AppUtils;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import lorvabex.client.activity.ClientActivity;
import java.util.Map;
import org.json.JSONObject;

public final class ClientJsonRequest extends JsonObjectRequest {
    public final ClientActivity activity;

    public ClientJsonRequest(ClientActivity clientActivity, String str, JSONObject jSONObject, ResponseSaveListener responseSaveListener, ErrorDismissListener errorDismissListener) {
        // Method 1 is POST; jSONObject is sent as the request body.
        super(1, str, jSONObject, responseSaveListener, errorDismissListener);
        this.activity = clientActivity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        ClientActivity clientActivity = this.activity;
        clientActivity.getApplicationContext();
        return AppUtils.buildHeaders(clientActivity.session);
    }

    @Override
    public final Response<JSONObject> parseNetworkResponse(NetworkResponse networkResponse) {
        ClientActivity clientActivity = this.activity;
        // Runs before parsing, so the session handling sees the response even if the body later
        // fails to parse as JSON.
        AppUtils.handleAuthResponse(clientActivity.session, networkResponse, clientActivity.getApplicationContext());
        return super.parseNetworkResponse(networkResponse);
    }
}
