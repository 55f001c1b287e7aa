/*
 * A Volley GET string request made for an InvestorFragment; each time Volley asks for headers,
 * they are built by AppUtils.buildHeadersWithToken from the fragment's current user session.
 */
package app.investor;

import java.util.Map;

import app.api.AppUtils;

import com.android.volley.toolbox.StringRequest;
import investor.InvestorFragment;

public final class AuthHeadersRequest extends StringRequest {
    public final InvestorFragment fragment;

    public AuthHeadersRequest(InvestorFragment fragment, String url, LogoutResponseListener listener, ProgressDismissErrorListener errorListener) {
        // Method 0 is Volley's GET.
        super(0, url, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        return AppUtils.buildHeadersWithToken(fragment.userSession);
    }
}
