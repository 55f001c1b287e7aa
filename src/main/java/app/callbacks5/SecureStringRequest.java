/*
 * Authenticated GET for a ClientHomeFragment3 screen. Its success listener is the ListenerAdapter
 * and its error listener is the ActionDispatcher, in that order in the super call. Headers are
 * built from the fragment's mSession when Volley asks for them. Each response goes to the auth
 * handler, with that session and the host activity, before the body is decoded. Both fields must
 * be non-null at those moments, or checkNotNull throws.
 */
package app.callbacks5;

import android.app.Activity;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import app.api.AppUtils;
import app.api.UserSession;
import app.dispatch.ActionDispatcher;
import app.util2.ListenerAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SecureStringRequest extends StringRequest {
    public final ClientHomeFragment3 fragment;

    public SecureStringRequest(Ref.ObjectRef objectRef, ClientHomeFragment3 fragment, ListenerAdapter listenerAdapter, ActionDispatcher actionDispatcher) {
        // The URL is taken from the ref's element at construction and must be a String.
        super(Method.GET, (String) objectRef.element, listenerAdapter, actionDispatcher);
        this.fragment = fragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession session = fragment.mSession;
        Intrinsics.checkNotNull(session);
        Activity hostActivity = fragment.hostActivity;
        Intrinsics.checkNotNull(hostActivity);
        return AppUtils.buildHeaders(session);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession session = fragment.mSession;
        Intrinsics.checkNotNull(session);
        Activity hostActivity = fragment.hostActivity;
        Intrinsics.checkNotNull(hostActivity);
        AppUtils.handleAuthResponse(session, networkResponse, hostActivity);
        Response<String> parseNetworkResponse = super.parseNetworkResponse(networkResponse);
        return parseNetworkResponse;
    }
}
