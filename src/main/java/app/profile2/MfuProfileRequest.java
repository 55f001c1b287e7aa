/*
 * Volley GET request for the MFU profile list that attaches headers built from the activity's
 * session each time it is sent. It can be created from a Kotlin reference holder, whose URL is
 * read once at construction, or from the URL text directly. Both forms route successes to a
 * ProfileResponseListener; errors go to a CallbackDispatcher2 or to any Volley error listener.
 */
package app.profile2;

import app.api.AppUtils;
import app.api.UserSession;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import app.callbacks.CallbackDispatcher2;

import lorvabex.common.allprofiles.MfuProfileActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class MfuProfileRequest extends StringRequest {

    public final MfuProfileActivity activity;

    public MfuProfileRequest(Ref.ObjectRef objectRef, MfuProfileActivity mfuProfileActivity, ProfileResponseListener profileResponseListener, CallbackDispatcher2 callbackDispatcher2) {
        // 0 is Volley's GET method; the holder's current value is copied, so later updates to the
        // holder don't change this request.
        super(0, (String) objectRef.element, profileResponseListener, callbackDispatcher2);
        this.activity = mfuProfileActivity;
    }

    /** The broker's list: the URL as text and the screen's error dispatcher. */
    public MfuProfileRequest(String url, MfuProfileActivity mfuProfileActivity, ProfileResponseListener profileResponseListener, com.android.volley.Response.ErrorListener errorListener) {
        super(0, url, profileResponseListener, errorListener);
        this.activity = mfuProfileActivity;
    }

    @Override // com.android.volley.Request
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.activity.session;
        // A null session throws NullPointerException before any header is built.
        Intrinsics.checkNotNull(userSession);
        this.activity.getApplicationContext();
        return AppUtils.buildHeaders(userSession);
    }

    @Override // com.android.volley.toolbox.StringRequest, com.android.volley.Request
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        return super.parseNetworkResponse(networkResponse);
    }
}
