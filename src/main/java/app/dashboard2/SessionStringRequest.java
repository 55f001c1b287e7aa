/*
 * GET request for SummaryFragment that reads the fragment's session at send time to build headers.
 * Each raw response goes through AppUtils.handleAuthResponse with the fragment's context before
 * its body is parsed as a string.
 */
package app.dashboard2;

import com.android.volley.Request;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import java.util.Map;
import java.util.Objects;

import app.api.AppUtils;
import app.api.UserSession;

/**
 * GET StringRequest that builds its headers from the live UserSession and
 * passes every network response to AppUtils.handleAuthResponse.
 */
public final class SessionStringRequest extends com.android.volley.toolbox.StringRequest {
    public final SummaryFragment owner;

    public SessionStringRequest(String str, SummaryFragment owner, lorvabex.callback.ResponseCallbacks listener, app.callbacks3.ErrorListener errorListener) {
        // The listener is cast to Volley's Response.Listener, so one that does not implement it
        // fails with ClassCastException here.
        super(Request.Method.GET, str, (com.android.volley.Response.Listener) listener, errorListener);
        this.owner = owner;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.owner.session;
        Objects.requireNonNull(userSession);
        // The result is unused; the call only makes header building throw IllegalStateException
        // while the fragment is not attached.
        this.owner.requireContext();
        return AppUtils.buildHeaders(userSession);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse response) {
        UserSession userSession = this.owner.session;
        Objects.requireNonNull(userSession);
        // The session is read again and null-checked for each response, so a session cleared
        // mid-request makes parsing throw before the body is read.
        AppUtils.handleAuthResponse(userSession, response, this.owner.requireContext());
        return super.parseNetworkResponse(response);
    }
}
