/*
 * A GET request for LanvaRaFragment whose success and error handling come from a
 * ToastResponseListener and a CallbackDispatcher. Headers come from the fragment's session, and
 * every raw response first passes through AppUtils.handleAuthResponse with the host activity
 * before PostRequest parses it.
 */
package app.lanvara;

import android.app.Activity;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import app.api.AppUtils;
import app.api.UserSession;
import app.callbacks3.CallbackDispatcher;
import app.network.PostRequest;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * GET request of LanvaRaFragment that adds the session headers and lets the session
 * handle each network response.
 */
public final class SecondaryStringRequest extends PostRequest {
    public final LanvaRaFragment owner;

    public SecondaryStringRequest(ObjectRef<String> ref$ObjRef, LanvaRaFragment lanvaRaFragment, ToastResponseListener toastResponseListener, CallbackDispatcher callbackDispatcher) {
        // The URL is read from ref.element once, here; method 0 selects GET.
        super(0, ref$ObjRef.element, toastResponseListener, callbackDispatcher);
        this.owner = lanvaRaFragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession session = owner.getSession();
        // A null hostActivity makes this throw before any headers are built.
        Intrinsics.checkNotNull(owner.hostActivity);
        return AppUtils.buildHeaders(session);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession session = owner.getSession();
        Activity activity = owner.hostActivity;
        Intrinsics.checkNotNull(activity);
        // The auth handling runs before parsing, so even a response that fails to parse reaches
        // the session.
        AppUtils.handleAuthResponse(session, networkResponse, activity);
        return super.parseNetworkResponse(networkResponse);
    }
}
