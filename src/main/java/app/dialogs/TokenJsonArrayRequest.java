/*
 * A GET request that delivers the body as a string to a CallbackDispatcher and errors to a
 * JsonErrorListener. Every send carries the Authorization value built from the config's auth
 * token, and the config's platform code as X-AppPlatform.
 */
package app.dialogs;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import app.callbacks4.CallbackDispatcher;
import app.events.JsonErrorListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class TokenJsonArrayRequest extends StringRequest {
    @Override
    public final Map<String, String> getHeaders() {
        String authToken = this.config.authToken;
        Map params = (Map)(new HashMap());
        String authorization = Intrinsics.h(authToken, "Bearer ");
        params.put("Authorization", authorization);
        params.put("X-AppPlatform", String.valueOf(this.config.platformCode));
        return params;
    }

    public final SdkConfig config;

    public TokenJsonArrayRequest(ObjectRef url, SdkConfig config, CallbackDispatcher successListener, JsonErrorListener errorListener) {
        // Method 0 is Volley's GET, and the URL is taken from the holder once, at construction.
        super(0, (String) url.element, successListener, errorListener);
        this.config = config;
    }
}
