/*
 * Builds another GET request for BalanceFragment, with headers from the fragment's session. Each
 * response goes through the shared auth handler before StringRequest decodes the body. The reply
 * and error listeners are supplied by the caller, and the response listener is cast to Volley's
 * listener type.
 */
package app.callbacks5;

import android.app.Activity;

import java.util.Map;

import app.api.AppUtils;
import app.api.UserSession;
import app.util2.ListenerAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import lorvabex.callback.CallbackHandler;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * StringRequest for BalanceFragment.
 * Overrides getHeaders() to build the map from the user session and
 * parseNetworkResponse() to pass the response through the auth response handler.
 */
public final class FundListRequest extends StringRequest {

    public final BalanceFragment owner;

    public FundListRequest(ObjectRef urlRef, BalanceFragment owner, CallbackHandler listener, ListenerAdapter errorListener) {
        // Method 0 is GET; the URL is read from the holder's element once, here.
        super(0, (String) urlRef.element, (Response.Listener) listener, errorListener);
        this.owner = owner;
    }

    @Override
    public Map<String, String> getHeaders() {
        // The session and the host activity are read at header time; if either is null,
        // checkNotNull throws and the request fails before it is sent.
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
        // Every response reaches the auth handler first, whatever its status, before the body is
        // decoded.
        AppUtils.handleAuthResponse(session, networkResponse, activity);
        return super.parseNetworkResponse(networkResponse);
    }
}
