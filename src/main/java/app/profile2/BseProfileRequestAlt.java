/*
 * Volley GET request for the BSE profile list, built like BseProfileRequest but with other
 * callbacks: a ResponseCallbacks object cast to Response.Listener receives the body and a
 * DelegatingListener receives errors. The URL is copied from the Kotlin reference holder at
 * construction, and the headers are built from the activity's client session each time the request
 * is sent.
 */
package app.profile2;

import app.api.AppUtils;
import app.api.UserSession;

import app.callbacks4.ResponseCallbacks;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import lorvabex.common.allprofiles.BseProfileActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.listeners.DelegatingListener;

public final class BseProfileRequestAlt extends StringRequest {

    public final BseProfileActivity activity;

    public BseProfileRequestAlt(Ref.ObjectRef objectRef, BseProfileActivity bseProfileActivity, ResponseCallbacks responseCallbacks, DelegatingListener delegatingListener) {
        // The cast throws ClassCastException unless ResponseCallbacks implements Volley's
        // Response.Listener.
        super(0, (String) objectRef.element, (com.android.volley.Response.Listener) responseCallbacks, delegatingListener);
        this.activity = bseProfileActivity;
    }

    @Override // com.android.volley.Request
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.activity.clientSession;
        Intrinsics.checkNotNull(userSession);
        this.activity.getApplicationContext();
        return AppUtils.buildHeaders(userSession);
    }

    @Override // com.android.volley.toolbox.StringRequest, com.android.volley.Request
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        // Plain StringRequest parsing, which decodes the body with the charset named in the
        // response headers.
        return super.parseNetworkResponse(networkResponse);
    }
}
