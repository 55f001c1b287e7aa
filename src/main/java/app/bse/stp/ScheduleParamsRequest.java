/*
 * GET string request for the dividend option screen. Headers come from the fragment's investor
 * session, and each raw response first goes through the fragment's auth handling. The body then
 * reaches SchemeTypeResponseListener, or on failure GuardedProgressErrorListener.
 */
package app.bse.stp;

import java.util.Map;

import app.api.AppUtils;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public final class ScheduleParamsRequest extends StringRequest {
    public final DividendOptionFragment fragment;

    public ScheduleParamsRequest(DividendOptionFragment dividendOptionFragment, String str, SchemeTypeResponseListener schemeTypeResponseListener, GuardedProgressErrorListener guardedProgressErrorListener) {
        // Passing 0 selects Volley's GET method, so no request body is sent.
        super(0, str, schemeTypeResponseListener, guardedProgressErrorListener);
        this.fragment = dividendOptionFragment;
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        DividendOptionFragment dividendOptionFragment = this.fragment;
        // Runs before the string decode, so the auth handling sees the status code and headers of
        // each response that reaches parsing.
        AppUtils.handleAuthResponse(dividendOptionFragment.investor, networkResponse, dividendOptionFragment.hostActivity);
        return super.parseNetworkResponse(networkResponse);
    }

    @Override
    public final Map<String, String> getHeaders() {
        // Volley calls this while building the connection; the map comes entirely from
        // buildHeaders.
        return AppUtils.buildHeaders(this.fragment.investor);
    }
}
