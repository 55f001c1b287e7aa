/*
 * A Volley GET request for the CasOtpAuthFragment list whose headers come from the fragment's
 * session; each parsed network response is first passed to AppUtils.handleAuthResponse, then given
 * Volley's default string parsing.
 */
package app.investor;

import java.util.Map;

import app.api.AppUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public final class ListRequest extends StringRequest {
    public final CasOtpAuthFragment fragment;

    public ListRequest(CasOtpAuthFragment fragment, String url, ListResponseListener listener, ListErrorListener errorListener) {
        super(0, url, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        return AppUtils.buildHeaders(fragment.userSession);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        // Runs before the body becomes a String, so the session handling sees each response that
        // reaches parsing, whatever its body.
        AppUtils.handleAuthResponse(fragment.userSession, networkResponse, fragment.hostActivity);
        return super.parseNetworkResponse(networkResponse);
    }
}
