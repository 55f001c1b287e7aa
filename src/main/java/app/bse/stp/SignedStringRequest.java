/*
 * Authenticated GET for SwpFragment2. It takes the URL from the holder at construction and adds
 * headers built from the fragment's userProfile. Each raw reply runs through
 * AppUtils.handleAuthResponse with that profile and the host activity before String parsing
 * delivers it to the listener.
 */
package app.bse.stp;

import android.app.Activity;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import app.api.AppUtils;
import app.api.UserSession;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SignedStringRequest extends StringRequest {
    public final SwpFragment2 owner;

    public SignedStringRequest(Ref.ObjectRef objectRef,
                               SwpFragment2 swpFragment2,
                               Response.Listener<String> myStringRequest,
                               ResponseHandler errorListener){
        // Method 0 is GET. The response handler serves as the error listener, and the holder's
        // element is read once as the URL.
        super(0,(String) objectRef.element,myStringRequest,errorListener);
        this.owner=swpFragment2;

    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headersWithToken;
        // userProfile and hostActivity must both be set when headers are requested, or the Kotlin
        // null checks throw NullPointerException.
        UserSession userSession = owner.userProfile;
        Intrinsics.checkNotNull(userSession);
        Activity activity = owner.hostActivity;
        Intrinsics.checkNotNull(activity);
        headersWithToken = AppUtils.buildHeaders(userSession);
        return headersWithToken;
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession userSession = owner.userProfile;
        Intrinsics.checkNotNull(userSession);
        // Uses hostActivity rather than requireContext, so it needs that field set, not an
        // attached fragment.
        Activity activity = owner.hostActivity;
        Intrinsics.checkNotNull(activity);
        AppUtils.handleAuthResponse(userSession, networkResponse, activity);
        return super.parseNetworkResponse(networkResponse);
    }


}
