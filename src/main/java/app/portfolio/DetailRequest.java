/*
 * GET request whose headers come from the folio list fragment's session. A success shows the
 * server message as a toast, and an error closes the progress dialog and passes the error to the
 * shared handler.
 */
package app.portfolio;

import java.util.Map;

import app.api.AppUtils;

public final class DetailRequest extends com.android.volley.toolbox.StringRequest {
    public final FolioListFragment activity;

    public DetailRequest(FolioListFragment folioListFragment, String str, ToastResponseListener toastResponseListener, ProgressErrorListener progressErrorListener) {
        super(0, str, toastResponseListener, progressErrorListener);
        this.activity = folioListFragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // Headers are rebuilt from the session each time Volley asks for them, not fixed at
        // construction.
        return AppUtils.buildHeaders(this.activity.userSession);
    }
}
