/*
 * A Volley GET request from SipFragment, with its string body going to a FetchResponseListener and
 * its errors to a FetchErrorListener. It reads headers from the fragment's userSession when Volley
 * requests them. Each raw network response goes through AppUtils.handleAuthResponse with the host
 * activity before string parsing.
 */
package app.sip;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import app.api.AppUtils;
import app.api.UserSession;

public final class AuthenticatedRequest extends StringRequest {
    public final SipFragment fragment;

    public AuthenticatedRequest(SipFragment sipFragment, String str, FetchResponseListener responseListener, FetchErrorListener errorListener) {
        super(0, str, responseListener, errorListener);
        this.fragment = sipFragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.fragment.userSession;
        return AppUtils.buildHeaders(userSession);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        SipFragment sipFragment = this.fragment;
        AppUtils.handleAuthResponse(sipFragment.userSession, networkResponse, sipFragment.hostActivity);
        // StringRequest decodes the body using the charset from the response headers, after the
        // auth handling above.
        return super.parseNetworkResponse(networkResponse);
    }
}
