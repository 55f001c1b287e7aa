/*
 * Volley GET request whose headers are built from a folio list fragment's user session. Responses
 * and errors go to the dispatcher and delegating listener given at construction.
 */
package app.portfolio;

import java.util.Map;

import app.api.AppUtils;
import app.callbacks.CallbackDispatcher;
import app.listeners.DelegatingListener;

public final class DetailJsonRequest extends com.android.volley.toolbox.StringRequest {
    public final FolioListFragment activity;

    public DetailJsonRequest(FolioListFragment folioListFragment, String str, CallbackDispatcher callbackDispatcher, DelegatingListener delegatingListener) {
        // Method 0 is Volley's GET, so no body is sent.
        super(0, str, callbackDispatcher, delegatingListener);
        this.activity = folioListFragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        return AppUtils.buildHeaders(this.activity.userSession);
    }
}
