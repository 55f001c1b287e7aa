/*
 * Sends an authenticated GET whose response text goes to the given handler and whose failures go
 * to the listener adapter. Volley calls getHeaders before sending, which builds the headers from
 * the fragment's session. Once a response arrives, Volley calls parseNetworkResponse, which first
 * hands the raw response to the auth handler and then decodes the body as a string. Both hooks
 * read the fragment's fields each time they run, so the session and host activity must be set
 * before the request is queued.
 */
package app.callbacks5;

import android.app.Activity;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import app.api.AppUtils;
import app.api.UserSession;
import app.util2.ListenerAdapter;
import lorvabex.callback.CallbackHandler;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class AuthenticatedStringRequest extends StringRequest {

    /**
     * Supplies the session and host activity, read at each header or parse call rather than copied
     * at construction.
     */
    public final ClientHomeFragment2 fragment;

    /**
     * The URL is read from the ref's element once, here, so later changes to the ref do not alter
     * this request. The element must be a String and the handler a Response.Listener, or the casts
     * throw ClassCastException.
     */
    public AuthenticatedStringRequest(Ref.ObjectRef objectRef, ClientHomeFragment2 fragment, CallbackHandler navUpdateListener, ListenerAdapter listenerAdapter) {
        super(Method.GET, (String) objectRef.element, (Response.Listener) navUpdateListener, listenerAdapter);
        this.fragment = fragment;
    }

    /** The same request for a url given as text. */
    public AuthenticatedStringRequest(String url, ClientHomeFragment2 fragment, CallbackHandler navUpdateListener, ListenerAdapter listenerAdapter) {
        super(Method.GET, url, (Response.Listener) navUpdateListener, listenerAdapter);
        this.fragment = fragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // Throws NullPointerException if the fragment's session or host activity is still null
        // when Volley asks for headers.
        UserSession userSession = this.fragment.session;
        Intrinsics.checkNotNull(userSession);
        Activity hostActivity = this.fragment.hostActivity;
        Intrinsics.checkNotNull(hostActivity);
        return AppUtils.buildHeaders(userSession);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession userSession = this.fragment.session;
        Intrinsics.checkNotNull(userSession);
        Activity hostActivity = this.fragment.hostActivity;
        Intrinsics.checkNotNull(hostActivity);
        // Runs before super, so the session helper sees the raw response with its status and
        // headers before the body is decoded into the returned string.
        AppUtils.handleAuthResponse(userSession, networkResponse, hostActivity);
        Response<String> parseNetworkResponse = super.parseNetworkResponse(networkResponse);
        return parseNetworkResponse;
    }
}
