/*
 * Builds the GET request for PerformanceFragment, with headers from the fragment's session. Each
 * response passes through the shared auth handler before StringRequest decodes it. Unlike the
 * other requests, it passes the session and activity on without checking them for null.
 */
package app.callbacks5;

import java.util.Map;

import app.api.AppUtils;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * StringRequest for PerformanceFragment.
 * Handles getHeaders() and parseNetworkResponse() with the fragment's session.
 */
public final class SpinnerRequest extends StringRequest {

    public final PerformanceFragment owner;

    public SpinnerRequest(PerformanceFragment owner, String s, SpinnerDataListener responseListener, SpinnerErrorListener errorListener) {
        // Method 0 is GET, and the URL is given directly as a string.
        super(0, s, responseListener, errorListener);
        this.owner = owner;
    }

    @Override
    public Map<String, String> getHeaders() {
        // The session is read each time headers are asked for, so a session set after the request
        // is built is still used.
        return AppUtils.buildHeaders(owner.session);
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        // Runs on each response before the base class decodes the body, with the fragment's
        // current session and activity.
        AppUtils.handleAuthResponse(owner.session, networkResponse, owner.hostActivity);
        return super.parseNetworkResponse(networkResponse);
    }
}
