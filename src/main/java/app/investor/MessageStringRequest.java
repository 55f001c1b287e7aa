/*
 * GET string request for PdfDownloadFragment whose reply goes to a ToastResponseListener and whose
 * errors go to a ProgressErrorListener. It sends the session headers and runs each parsed response
 * through the session's auth handling first.
 */
package app.investor;

import java.util.Map;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import app.api.AppUtils;

public final class MessageStringRequest extends StringRequest {
    public final PdfDownloadFragment fragment;

    public MessageStringRequest(final PdfDownloadFragment fragment,
                                final String url,
                                final ToastResponseListener listener,
                                final ProgressErrorListener errorListener) {
        // Method 0 selects GET; Volley passes the response and any error to the listeners given
        // here.
        super(0, url, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public Response<String> parseNetworkResponse(final NetworkResponse response) {
        // Runs before the body becomes a string, on Volley's worker thread.
        AppUtils.handleAuthResponse(fragment.session, response, fragment.hostActivity);
        return super.parseNetworkResponse(response);
    }

    @Override
    public Map<String, String> getHeaders() {
        return AppUtils.buildHeaders(fragment.session);
    }
}
