/*
 * Volley GET request for the BSE profile list whose URL comes from a Kotlin reference holder and
 * whose headers come from the activity's client session on each send. The URL is read from the
 * holder once, in the constructor, so later changes to the holder don't alter this request.
 * Responses go to the given ProfileResponseListener and errors go to the dispatcher.
 */
package app.profile2;

import app.api.AppUtils;
import app.api.UserSession;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import app.callbacks.CallbackDispatcher2;

import lorvabex.common.allprofiles.BseProfileActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class BseProfileRequest extends StringRequest {

    public final BseProfileActivity activity;

    public BseProfileRequest(Ref.ObjectRef objectRef, BseProfileActivity bseProfileActivity, ProfileResponseListener profileResponseListener, CallbackDispatcher2 callbackDispatcher2) {
        // 0 is Volley's GET method; the holder's current value is copied here.
        super(0, (String) objectRef.element, profileResponseListener, callbackDispatcher2);
        this.activity = bseProfileActivity;
    }

    @Override // com.android.volley.Request
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.activity.clientSession;
        // A null clientSession throws NullPointerException here before any header is built.
        Intrinsics.checkNotNull(userSession);
        this.activity.getApplicationContext();
        return AppUtils.buildHeaders(userSession);
    }

    @Override // com.android.volley.toolbox.StringRequest, com.android.volley.Request
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        return super.parseNetworkResponse(networkResponse);
    }
}
