/*
 * Builds the GET request that BalanceFragment sends, with headers made from the fragment's user
 * session. Every response passes through the shared auth check before StringRequest decodes its
 * body. Both overrides read the fragment's session and host activity at the time Volley calls
 * them, not when the request is built.
 */
package app.callbacks5;

import android.app.Activity;

import java.util.Map;

import app.api.AppUtils;
import app.api.UserSession;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import lorvabex.callback.ResponseCallbacks;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * StringRequest for BalanceFragment.
 * Overrides getHeaders() and parseNetworkResponse() for session-aware request handling.
 */
public final class BalanceRequest extends StringRequest {

    public final BalanceFragment owner;

    public BalanceRequest(ObjectRef urlRef, BalanceFragment owner, ResponseCallbacks listener, FragmentResponseListener errorListener) {
        // Method 0 is a GET in Volley, and the URL is taken from the holder's element when the
        // request is built.
        super(0, (String) urlRef.element, (Response.Listener) listener, errorListener);
        this.owner = owner;
    }

    @Override
    public Map<String, String> getHeaders() {
        // If the session or the host activity is null by the time Volley asks for headers,
        // checkNotNull throws and the request fails.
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
        // The auth handler sees the raw response before the body is turned into a string.
        AppUtils.handleAuthResponse(session, networkResponse, activity);
        return super.parseNetworkResponse(networkResponse);
    }
}
