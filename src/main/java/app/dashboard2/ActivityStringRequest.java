/*
 * Sends a GET request (Volley method 0) whose headers come from the owning SummaryFragment's
 * session each time Volley asks for them. Every raw response goes through
 * AppUtils.handleAuthResponse, with the fragment's host activity, before the normal string parse.
 */
package app.dashboard2;

import android.app.Activity;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import java.util.Map;
import java.util.Objects;

import app.api.AppUtils;
import app.api.UserSession;

/**
 * GET StringRequest that builds its headers from the live session and
 * passes every network response to AppUtils.handleAuthResponse.
 */
public final class ActivityStringRequest extends com.android.volley.toolbox.StringRequest {
    public final SummaryFragment owner;

    public ActivityStringRequest(String str, SummaryFragment owner, lorvabex.callback.ResponseHandler listener, app.dispatch.ActionDispatcher errorListener) {
        super(0, str, listener, errorListener);
        this.owner = owner;
    }

    /**
     * Reads owner.session when the request is sent, so a session replaced on the fragment is
     * picked up. Both null checks throw NullPointerException once the session or the host activity
     * is gone, though only the session feeds buildHeaders.
     */
    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.owner.session;
        Objects.requireNonNull(userSession);
        Objects.requireNonNull(this.owner.hostActivity);
        return AppUtils.buildHeaders(userSession);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse response) {
        UserSession userSession = this.owner.session;
        Objects.requireNonNull(userSession);
        Activity activity = this.owner.hostActivity;
        Objects.requireNonNull(activity);
        // handleAuthResponse runs before super parses the body, so it sees every response, with
        // the host activity as its context.
        AppUtils.handleAuthResponse(userSession, response, activity);
        return super.parseNetworkResponse(response);
    }
}
