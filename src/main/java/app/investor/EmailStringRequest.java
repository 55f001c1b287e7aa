/*
 * A GET string request for the PdfDownloadFragment's email lookup. It adds the session's headers
 * to each call and passes each parsed network response through the session's auth handling before
 * the normal string conversion.
 */
package app.investor;

import java.util.Map;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import app.api.AppUtils;

public final class EmailStringRequest extends StringRequest {
    public final PdfDownloadFragment fragment;

    public EmailStringRequest(final PdfDownloadFragment fragment,
                              final String url,
                              final EmailResponseListener emailResponseListener,
                              final FormErrorListener formErrorListener) {
        // Method 0 is Volley's GET.
        super(0, url, emailResponseListener, formErrorListener);
        this.fragment = fragment;
    }

    @Override
    public Response<String> parseNetworkResponse(final NetworkResponse response) {
        // Runs on Volley's worker thread, before the listener receives the string.
        AppUtils.handleAuthResponse(fragment.session, response, fragment.hostActivity);
        return super.parseNetworkResponse(response);
    }

    @Override
    public Map<String, String> getHeaders() {
       return AppUtils.buildHeaders(fragment.session);
    }
}
