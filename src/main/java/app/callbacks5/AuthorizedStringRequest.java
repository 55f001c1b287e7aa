/*
 * Issues an authenticated GET for a ClientHomeFragment3 screen, sending successes to the callback
 * dispatcher and failures to the error listener. Headers come from the fragment's mSession when
 * Volley asks for them. Each response is passed, with the session and host activity, to the auth
 * handler before the body is decoded as a string. The fragment's mSession and hostActivity must be
 * set before the request is queued.
 */
package app.callbacks5;

import android.app.Activity;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import app.api.AppUtils;
import app.api.UserSession;
import app.callbacks3.CallbackDispatcher;
import app.callbacks3.ErrorListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class AuthorizedStringRequest extends StringRequest {
    public final ClientHomeFragment3 fragment;

    public AuthorizedStringRequest(Ref.ObjectRef objectRef, ClientHomeFragment3 fragment, CallbackDispatcher callbackDispatcher, ErrorListener multiCallback) {
        // The URL is taken from the ref's element at construction and must hold a String, or the
        // cast throws.
        super(Method.GET, (String) objectRef.element, callbackDispatcher, multiCallback);
        this.fragment = fragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.fragment.mSession;
        Intrinsics.checkNotNull(userSession);
        Activity hostActivity = this.fragment.hostActivity;
        Intrinsics.checkNotNull(hostActivity);
        return AppUtils.buildHeaders(userSession);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        // A missing session or host activity throws NullPointerException here, before the auth
        // handler or the string decoding runs.
        UserSession userSession = this.fragment.mSession;
        Intrinsics.checkNotNull(userSession);
        Activity hostActivity = this.fragment.hostActivity;
        Intrinsics.checkNotNull(hostActivity);
        AppUtils.handleAuthResponse(userSession, networkResponse, hostActivity);
        Response<String> parseNetworkResponse = super.parseNetworkResponse(networkResponse);
        return parseNetworkResponse;
    }
}
