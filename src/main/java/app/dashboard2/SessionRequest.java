/*
 * GET request for ReportFragment. Its headers are built from the fragment's session whenever
 * Volley asks for them, and each raw response goes through AppUtils.handleAuthResponse before the
 * normal string parse.
 */
package app.dashboard2;

import com.android.volley.Request;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import java.util.Map;

import app.api.AppUtils;
import app.api.UserSession;

/**
 * GET StringRequest carrying the live session's auth headers.
 */
public final class SessionRequest extends com.android.volley.toolbox.StringRequest {
    public final app.dashboard2.ReportFragment owner;

    public SessionRequest(app.dashboard2.ReportFragment owner, String str, app.callbacks4.ResponseCallback listener, app.callbacks4.ResponseHandler errorListener) {
        super(Request.Method.GET, str, (Response.Listener) listener, errorListener);
        this.owner = owner;
    }

    @Override
    public final Map<String, String> getHeaders() {
        app.dashboard2.ReportFragment owner = this.owner;
        UserSession userSession = owner.session;
        // The returned context is unused; the call only makes header building fail with
        // IllegalStateException when the fragment is not attached.
        owner.requireContext();
        return AppUtils.buildHeaders(userSession);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse response) {
        app.dashboard2.ReportFragment owner = this.owner;
        // The fragment's context, not an activity, goes to handleAuthResponse, which runs before
        // super parses the body.
        AppUtils.handleAuthResponse(owner.session, response, owner.requireContext());
        return super.parseNetworkResponse(response);
    }
}
