/*
 * Volley GET request for the NSE profile list that attaches headers built from the activity's
 * session each time it is sent. The URL comes either from a Kotlin reference holder, read once in
 * the constructor, or as text. In both cases the body goes to a BseProfileResponseListener, and
 * failures go to NseProfileErrorListener, which resets the shimmer and reports the error.
 */
package app.profile2;

import app.api.AppUtils;
import app.api.UserSession;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import lorvabex.common.allprofiles.NseProfileActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.listeners3.BseProfileResponseListener;

public final class NseProfileRequest extends StringRequest {

    public final NseProfileActivity activity;

    public NseProfileRequest(Ref.ObjectRef objectRef, NseProfileActivity nseProfileActivity, BseProfileResponseListener bseProfileResponseListener, NseProfileErrorListener nseProfileErrorListener) {
        // 0 is Volley's GET; later changes to the holder don't reach this request.
        super(0, (String) objectRef.element, bseProfileResponseListener, nseProfileErrorListener);
        this.activity = nseProfileActivity;
    }

    /** The URL as text, as the profile screen builds it. */
    public NseProfileRequest(String url, NseProfileActivity nseProfileActivity, BseProfileResponseListener bseProfileResponseListener, NseProfileErrorListener nseProfileErrorListener) {
        super(0, url, bseProfileResponseListener, nseProfileErrorListener);
        this.activity = nseProfileActivity;
    }

    @Override // com.android.volley.Request
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.activity.session;
        // A null session throws NullPointerException here, before the headers are built.
        Intrinsics.checkNotNull(userSession);
        this.activity.getApplicationContext();
        return AppUtils.buildHeaders(userSession);
    }

    @Override // com.android.volley.toolbox.StringRequest, com.android.volley.Request
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        return super.parseNetworkResponse(networkResponse);
    }
}
