/*
 * Volley GET string request for the scheme list screen. It sends headers built from the fragment's
 * investor session and runs the fragment's auth handling on each raw response before the usual
 * string parsing.
 */
package app.bse.stp;

import java.util.Map;

import app.api.AppUtils;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public final class FormDataRequest extends StringRequest {
    public final SchemeListFragment owner;

    public FormDataRequest(SchemeListFragment schemeListFragment, String str, SchemeListResponseListener schemeListResponseListener, ProgressErrorListener progressErrorListener) {
        // Method 0 is Volley's GET; success goes to the scheme list listener and failures go to
        // the progress error listener.
        super(0, str, schemeListResponseListener, progressErrorListener);
        this.owner = schemeListFragment;
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        SchemeListFragment fragment = this.owner;
        // Runs on Volley's network thread before the body is decoded to a String, so auth handling
        // sees every parsed response.
        AppUtils.handleAuthResponse(fragment.investor, networkResponse, fragment.hostActivity);
        return super.parseNetworkResponse(networkResponse);
    }

    @Override
    public final Map<String, String> getHeaders() {
        return AppUtils.buildHeaders(this.owner.investor);
    }
}
