/*
 * POST JSON request whose headers are fixed platform and JSON content values plus a per-request
 * reference id taken from the current time. Results go to the login callbacks and errors to the
 * response callback.
 */
package app.callbacks2;

import app.callbacks4.ResponseCallback;
import com.android.volley.toolbox.JsonObjectRequest;
import lorvabex.client.activity.ClientActivity;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;

import org.json.JSONObject;

public final class ReferenceIdJsonRequest extends JsonObjectRequest {
    public final ClientActivity activity;

    public ReferenceIdJsonRequest(ClientActivity clientActivity, String str, JSONObject jSONObject, VoltLoginCallbacks voltLoginCallbacks, ResponseCallback responseCallback) {
        // Method 1 is POST, with jSONObject as the body.
        super(1, str, jSONObject, voltLoginCallbacks, responseCallback);
        this.activity = clientActivity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        HashMap hashMap = new HashMap();
        hashMap.put("X-AppPlatform", "SDK_PARTNER");
        hashMap.put("accept", "application/json");
        hashMap.put("Content-Type", "application/json");
        ClientActivity clientActivity = this.activity;
        // Throws NullPointerException if no activity was given, although the headers do not use
        // it.
        Objects.requireNonNull(clientActivity);
        // Epoch milliseconds times 1000; for example, 1234 ms gives "1234000". Recomputed each
        // time Volley asks for headers.
        hashMap.put("requestReferenceId", String.valueOf(Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis() * 1000).toString());
        return hashMap;
    }
}
