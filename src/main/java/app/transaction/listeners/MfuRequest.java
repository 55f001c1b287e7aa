/*
 * A Volley GET request that returns a string for the MFU transaction screen and attaches headers
 * built from the activity's session. One constructor reads the URL from a Kotlin ObjectRef's
 * element, and the other takes it as plain text. Both constructors take a success listener and a
 * DelegatingListener for errors.
 */
package app.transaction.listeners;

import com.android.volley.Request;
import app.api.AppUtils;
import app.api.UserSession;
import app.callbacks4.ResponseCallbacks;
import app.listeners.DelegatingListener;

import lorvabex.common.alltransactions.MfuTransactionActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import com.android.volley.toolbox.StringRequest;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

public final class MfuRequest extends StringRequest {
    public final MfuTransactionActivity activity;

    public MfuRequest(ObjectRef objectRef, MfuTransactionActivity mfuTransactionActivity, ResponseCallbacks responseCallbacks, DelegatingListener delegatingListener) {
        // The ref's element must be a String and the callbacks object must be a Response.Listener,
        // or these casts throw ClassCastException.
        super(Request.Method.GET, (String) objectRef.element, (Response.Listener) responseCallbacks, delegatingListener);
        this.activity = mfuTransactionActivity;
    }

    /** The URL as text, as the MFU purchase screen builds it. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public MfuRequest(String url, MfuTransactionActivity mfuTransactionActivity, Response.Listener listener, DelegatingListener delegatingListener) {
        super(Request.Method.GET, url, listener, delegatingListener);
        this.activity = mfuTransactionActivity;
    }

    @Override // toolbox.StringRequest
    public final Map<String, String> getHeaders() {
        // Volley asks for headers when it performs the request, so mSession must be non-null by
        // then or this check throws.
        UserSession userSession = this.activity.mSession;
        Intrinsics.checkNotNull(userSession);
        this.activity.getApplicationContext();
        // Every request carries the headers that AppUtils builds from the current session.
        return AppUtils.buildHeaders(userSession);
    }

    @Override // toolbox.StringRequest
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        // The response is parsed exactly as StringRequest parses it.
        return super.parseNetworkResponse(networkResponse);
    }
}
