/*
 * Builds the summary GET request for ClientHomeFragment4, with headers built from the fragment's
 * session. Every response is passed through the shared auth handler before StringRequest turns the
 * body into a string. Replies and errors go to the handler and dispatcher passed to the
 * constructor; this class only shapes the request.
 */
package app.callbacks5;

import android.app.Activity;

import java.util.Map;

import app.api.AppUtils;
import app.api.UserSession;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import lorvabex.callback.ResponseHandler;
import app.dispatch.ActionDispatcher;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * StringRequest for ClientHomeFragment4 summary data.
 * Overrides getHeaders() to build the map from the user session and
 * parseNetworkResponse() to pass the response through the auth response handler.
 */
public final class DashboardSummaryRequest extends StringRequest {

    public final ClientHomeFragment4 owner;

    public DashboardSummaryRequest(ObjectRef urlRef, ClientHomeFragment4 owner, ResponseHandler listener, ActionDispatcher errorListener) {
        // Method 0 is GET, and the URL comes from the holder's element at construction.
        super(0, (String) urlRef.element, listener, errorListener);
        this.owner = owner;
    }

    @Override
    public Map<String, String> getHeaders() {
        // Both the session and the host activity must be set when Volley asks for headers; if
        // either is null, checkNotNull throws and the request fails.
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
        // The auth handler sees the raw network response before the base class decodes it, and it
        // gets the same activity that was checked for null above.
        AppUtils.handleAuthResponse(session, networkResponse, activity);
        return super.parseNetworkResponse(networkResponse);
    }
}
