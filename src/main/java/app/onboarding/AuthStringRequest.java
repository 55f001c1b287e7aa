/*
 * Authenticated GET that returns the body as a string. Volley asks getHeaders for headers built
 * from the owning fragment's session, and each response passes through AppUtils.handleAuthResponse
 * before the usual string decoding.
 */
package app.onboarding;

import app.api.AppUtils;
import app.api.UserSession;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

public class AuthStringRequest extends StringRequest {
    /** Outer fragment reference. */
    public final OnboardingFragment fragment;

    public AuthStringRequest(final OnboardingFragment fragment, final String url,
                               final IinResponseListener listener, final ErrorResponseListener errorListener) {
        // 0 = GET
        super(0, url, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public Map<String, String> getHeaders() {
        // The session reference is taken before refreshSession runs, so the headers come from the
        // object the fragment held at that moment.
        final UserSession session = fragment.session;
        fragment.refreshSession();
        return AppUtils.buildHeaders(session);
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        // Runs on the raw response before the body is decoded.
        AppUtils.handleAuthResponse(fragment.session, response, fragment.getAppContext());
        return super.parseNetworkResponse(response);
    }
}
