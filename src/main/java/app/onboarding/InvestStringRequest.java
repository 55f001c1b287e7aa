/*
 * Authenticated GET whose body goes to a TranResponseListener and whose failures go to a
 * ProgressErrorListener. Headers come from the fragment's session, and every response is first
 * passed to AppUtils.handleAuthResponse.
 */
package app.onboarding;

import app.api.AppUtils;
import app.api.UserSession;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

public class InvestStringRequest extends StringRequest {
    /** Outer fragment reference. */
    public final OnboardingFragment fragment;


    public InvestStringRequest(final OnboardingFragment fragment, final String url,
                               final TranResponseListener listener, final ProgressErrorListener errorListener) {
        // 0 = GET
        super(0, url, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public Map<String, String> getHeaders() {
        // Captured before refreshSession, so buildHeaders receives the session object held when
        // Volley asked for headers.
        final UserSession session = fragment.session;
        fragment.refreshSession();
        return AppUtils.buildHeaders(session);
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        AppUtils.handleAuthResponse(fragment.session, response, fragment.getAppContext());
        return super.parseNetworkResponse(response);
    }
}
