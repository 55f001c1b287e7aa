/*
 * Binary Volley GET request that SchemeListFragment uses to fetch a file: headers come from the
 * fragment's user session, and each raw response goes through the shared auth-response handling
 * before BinaryRequest parses it into bytes.
 */
package app.pdf.download;

import app.api.AppUtils;
import app.api.BinaryRequest;
import app.api.UserSession;

import java.util.Map;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

public final class DownloadRequest extends BinaryRequest {

    public final SchemeListFragment fragment;

    public DownloadRequest(
            SchemeListFragment fragment,
            String url,
            DownloadSuccessListener listener,
            DownloadErrorListener errorListener) {

        // Method 0 is Volley's GET; the last superclass argument is passed as null.
        super(0, url, listener, errorListener, null);
        this.fragment = fragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.fragment.userSession;
        // requireContext() is called before the headers are built; its result is not used.
        this.fragment.requireContext();
        return AppUtils.buildHeaders(userSession);
    }

    @Override
    public final Response<byte[]> parseNetworkResponse(NetworkResponse response) {
        // requireActivity() throws if the fragment has detached by the time the response is
        // parsed.
        AppUtils.handleAuthResponse(
                this.fragment.userSession,
                response,
                this.fragment.requireActivity()
        );
        return super.parseNetworkResponse(response);
    }
}
