/*
 * Builds a GET request for ClientHomeFragment4 that takes its reply and error listeners from the
 * caller and its headers from the fragment's session. Each response is passed to the shared auth
 * handler before StringRequest decodes it. The session and host activity are read from the
 * fragment on each call.
 */
package app.callbacks5;

import android.app.Activity;

import java.util.Map;

import app.api.AppUtils;
import app.api.UserSession;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * StringRequest for ClientHomeFragment4 dashboard data.
 * Overrides getHeaders() to build the map from the user session and
 * parseNetworkResponse() to pass the response through the auth response handler.
 */
public final class DashboardRequest extends StringRequest {

    public final ClientHomeFragment4 owner;

    public DashboardRequest(ObjectRef urlRef, ClientHomeFragment4 owner, ApiResponseListener listener, ErrorHandlerListener errorListener) {
        // Method 0 is GET, and the URL is read from the holder once, when the request is built.
        super(0, (String) urlRef.element, listener, errorListener);
        this.owner = owner;
    }

    @Override
    public Map<String, String> getHeaders() {
        // The host activity is checked as well, although the headers need only the session; either
        // one being null throws and fails the request.
        UserSession session = owner.session;
        Intrinsics.checkNotNull(session);
        Intrinsics.checkNotNull(owner.hostActivity);
        return AppUtils.buildHeaders(session);
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession session = owner.session;
        Intrinsics.checkNotNull(session);
        Activity activity = owner.hostActivity;
        Intrinsics.checkNotNull(activity);
        // This runs on every response before the base class decodes the body, so the auth state is
        // updated even when the listener later fails.
        AppUtils.handleAuthResponse(session, networkResponse, activity);
        return super.parseNetworkResponse(networkResponse);
    }
}
