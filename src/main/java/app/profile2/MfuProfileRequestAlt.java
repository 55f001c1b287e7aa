/*
 * Volley GET request for the MFU profile list that sends headers built from the activity's
 * session. Both constructors pass the same callback pair to StringRequest: an ApiCallbackHandler
 * cast to Response.Listener receives the body and a CallbackDispatcher receives errors. They
 * differ only in taking the URL from a Kotlin reference holder, read once here, or as text.
 */
package app.profile2;

import app.api.AppUtils;
import app.api.UserSession;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import app.callbacks.CallbackDispatcher;

import lorvabex.callback.ApiCallbackHandler;

import lorvabex.common.allprofiles.MfuProfileActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class MfuProfileRequestAlt extends StringRequest {

    public final MfuProfileActivity activity;

    public MfuProfileRequestAlt(Ref.ObjectRef objectRef, MfuProfileActivity mfuProfileActivity, ApiCallbackHandler apiCallbackHandler, CallbackDispatcher callbackDispatcher) {
        // The cast throws ClassCastException if the handler doesn't implement Volley's
        // Response.Listener.
        super(0, (String) objectRef.element, (com.android.volley.Response.Listener) apiCallbackHandler, callbackDispatcher);
        this.activity = mfuProfileActivity;
    }

    /** The URL as text, as the profile screen builds it. */
    public MfuProfileRequestAlt(String url, MfuProfileActivity mfuProfileActivity, ApiCallbackHandler apiCallbackHandler, CallbackDispatcher callbackDispatcher) {
        super(0, url, (com.android.volley.Response.Listener) apiCallbackHandler, callbackDispatcher);
        this.activity = mfuProfileActivity;
    }

    @Override // com.android.volley.Request
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.activity.session;
        Intrinsics.checkNotNull(userSession);
        this.activity.getApplicationContext();
        return AppUtils.buildHeaders(userSession);
    }

    @Override // com.android.volley.toolbox.StringRequest, com.android.volley.Request
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        // Plain StringRequest parsing: the body is decoded with the charset named in the response
        // headers.
        return super.parseNetworkResponse(networkResponse);
    }
}
