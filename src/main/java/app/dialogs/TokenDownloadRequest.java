/*
 * A GET request for a string body. Its headers carry the config's auth token as Authorization and
 * its platform code as X-AppPlatform. The body goes to the app.callbacks3 ErrorListener passed as
 * successListener, and failures go to the ErrorCallback.
 */
package app.dialogs;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import app.callbacks3.ErrorCallback;
import app.callbacks3.ErrorListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class TokenDownloadRequest extends StringRequest {
    @Override
    public final Map<String, String> getHeaders() {
        // The headers are built afresh from the config each time they are asked for.
        String authToken = this.config.authToken;
        Map params = (Map)(new HashMap());
        String authorization = Intrinsics.h(authToken, "Bearer ");
        params.put("Authorization", authorization);
        params.put("X-AppPlatform", String.valueOf(this.config.platformCode));
        return params;
    }

    public final SdkConfig config;

    public TokenDownloadRequest(ObjectRef url, SdkConfig config, ErrorListener successListener, ErrorCallback errorListener) {
        super(0, (String) url.element, successListener, errorListener);
        this.config = config;
    }
}
