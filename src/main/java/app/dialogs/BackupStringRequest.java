/*
 * An authenticated GET request. Each send carries the config's auth token in the Authorization
 * header and its platform code in X-AppPlatform, and the string reply goes to a LaunchTask, whose
 * id decides what happens next.
 */
package app.dialogs;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import app.events.ErrorListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class BackupStringRequest extends StringRequest {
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

    public BackupStringRequest(ObjectRef url, SdkConfig config,
                               LaunchTask responseListener, ErrorListener errorListener) {
        // The URL is read from the holder once, here, so later changes to url.element do not reach
        // this request.
        super(0, (String) url.element, responseListener, errorListener);
        this.config = config;
    }
}
