package app.callbacks5;

import android.app.Activity;

import java.util.Map;

import app.api.AppUtils;
import app.api.UserSession;
import app.callbacks4.CallbackDispatcher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import lorvabex.callback.ApiCallbackHandler;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * StringRequest for BalanceFragment whose map is built from the user session and whose
 * network response passes through the auth response handler.
 */
public final class SchemeRequest extends StringRequest {

    public final BalanceFragment owner;

    /**
     * The URL is read from the reference once, at construction; later changes to it do not affect
     * this request.
     */
    public SchemeRequest(ObjectRef urlRef, BalanceFragment owner, ApiCallbackHandler listener, CallbackDispatcher errorListener) {
        // Method 0 is GET in Volley's numbering.
        super(0, (String) urlRef.element, (com.android.volley.Response.Listener) listener, errorListener);
        this.owner = owner;
    }

    // Map built from the user session
    @Override
    public Map<String, String> getHeaders() {
        UserSession session = owner.session;
        Intrinsics.checkNotNull(session);
        // The host activity is only null-checked here, so the map is not built while the fragment
        // is detached.
        Intrinsics.checkNotNull(owner.hostActivity);
        return AppUtils.buildHeaders(session);
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession session = owner.session;
        Intrinsics.checkNotNull(session);
        Activity activity = owner.hostActivity;
        Intrinsics.checkNotNull(activity);
        // The auth handler sees every network response before the body is parsed to a String.
        AppUtils.handleAuthResponse(session, networkResponse, activity);
        return super.parseNetworkResponse(networkResponse);
    }
}
