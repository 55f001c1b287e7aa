/*
 * A POST request that sends a JSON body to the token validation URL with a JSON content type, the
 * platform code and the authorization header built from the auth token. The parsed JSON reply goes
 * to SsoResponseHandler.
 */
package app.dialogs;

import com.android.volley.toolbox.JsonObjectRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.events.JsonErrorListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class SsoTokenValidateRequest extends JsonObjectRequest {
    @Override
    public final Map getHeaders() {
        Map params = (Map)(new HashMap());
        // The platform code is sent as its decimal text, computed each time Volley asks for the
        // headers.
        params.put("X-AppPlatform", String.valueOf(config.platformCode));
        params.put("Content-Type", "application/json");
        String authorization = Intrinsics.h(this.config.authToken, "Bearer ");
        params.put("Authorization", authorization);
        return params;
    }

    public final SdkConfig config;

    public SsoTokenValidateRequest(final ObjectRef url, JSONObject jsonObj,
                                   SdkConfig config, SsoResponseHandler successListener, JsonErrorListener errorListener) {
        super(1, (String) url.element, jsonObj, successListener, errorListener);
        this.config = config;
    }
}
