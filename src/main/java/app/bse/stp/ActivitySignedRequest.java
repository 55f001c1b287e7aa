/*
 * Sends an authenticated GET through Volley for the STP form and reports each reply to the owning
 * fragment's session handling. Either constructor fixes the URL and both listeners. Volley then
 * asks getHeaders for the auth headers before sending. It passes the raw reply to
 * parseNetworkResponse, which calls AppUtils.handleAuthResponse first and then uses the normal
 * String parsing, so the listener gets the body only after that check.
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

public final class ActivitySignedRequest extends StringRequest {
    public final StpFragment owner;

    public ActivitySignedRequest(Ref.ObjectRef objectRef,
                                 StpFragment stpFragment2,
                                 ArnListHandler myStringRequest,
                                 ErrorListener errorListener){
        // Method 0 is Volley's GET. The holder's element is read only once here, so changing the
        // holder later does not change this request's URL.
        super(0,(String) objectRef.element,myStringRequest,errorListener);
        this.owner=stpFragment2;

    }

    /** The URL as text, as the STP form builds it. */
    public ActivitySignedRequest(String url, StpFragment stpFragment, ArnListHandler listener, ErrorListener errorListener) {
        super(0, url, listener, errorListener);
        this.owner = stpFragment;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headersWithToken;
        // Both investor and hostActivity must be set when Volley asks for headers, or the Kotlin
        // null checks throw NullPointerException. The activity is only checked and is not passed
        // on.
        UserSession userSession = owner.investor;
        Intrinsics.checkNotNull(userSession);
        Activity activity = owner.hostActivity;
        Intrinsics.checkNotNull(activity);
        headersWithToken = AppUtils.buildHeaders(userSession);
        return headersWithToken;
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession userSession = owner.investor;
        Intrinsics.checkNotNull(userSession);
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the reply is parsed.
        AppUtils.handleAuthResponse( userSession,networkResponse, owner.requireContext());
        return super.parseNetworkResponse(networkResponse);
    }


}
