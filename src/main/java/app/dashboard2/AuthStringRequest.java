/*
 * Sends a GET request (Volley method 0) for SummaryFragment whose headers are built from the
 * fragment's session each time Volley asks. Every raw response goes through
 * AppUtils.handleAuthResponse with the host activity before the normal string parse.
 */
package app.dashboard2;

import android.app.Activity;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Ref;

import app.api.AppUtils;
import app.api.UserSession;

/**
 * GET StringRequest that adds the session headers and passes every network
 * response to AppUtils.handleAuthResponse.
 */
public final class AuthStringRequest extends com.android.volley.toolbox.StringRequest {
    public final SummaryFragment owner;

    public AuthStringRequest(Ref.ObjectRef url, SummaryFragment owner, app.callbacks4.CallbackDispatcher listener, app.callbacks3.CallbackDispatcher errorListener) {
        // The URL is read from url.element once, here; later changes to the ref do not change this
        // request.
        super(0, (String) url.element, listener, errorListener);
        this.owner = owner;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.owner.session;
        Objects.requireNonNull(userSession);
        // The host activity is not used for the headers, but a null one still makes header
        // building throw NullPointerException.
        Objects.requireNonNull(this.owner.hostActivity);
        return AppUtils.buildHeaders(userSession);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse response) {
        UserSession userSession = this.owner.session;
        Objects.requireNonNull(userSession);
        Activity activity = this.owner.hostActivity;
        Objects.requireNonNull(activity);
        // handleAuthResponse sees each response before super turns its body into a string.
        AppUtils.handleAuthResponse(userSession, response, activity);
        return super.parseNetworkResponse(response);
    }
}
