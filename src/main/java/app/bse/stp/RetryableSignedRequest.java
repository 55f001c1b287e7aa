/*
 * Sends an authenticated GET for SwpFragment2 through Volley. The URL is read from the holder when
 * the request is built, and headers come from the fragment's userProfile. Each raw reply passes
 * through AppUtils.handleAuthResponse before ordinary String parsing delivers it to the callbacks.
 */
package app.bse.stp;

import android.app.Activity;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import app.api.AppUtils;
import app.api.UserSession;
import lorvabex.callback.ResponseCallbacks;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import mandate.EventRouter;

public final class RetryableSignedRequest extends StringRequest {
   public final SwpFragment2 owner;

    public RetryableSignedRequest(Ref.ObjectRef objectRef,
                                  SwpFragment2 swpFragment2,
                                  ResponseCallbacks myStringRequest,
                                  EventRouter errorListener){
        // The callbacks object is cast to Volley's Listener and must implement it. The event
        // router serves as the error listener, and method 0 is GET.
        super(0,(String) objectRef.element,(com.android.volley.Response.Listener) myStringRequest,errorListener);
        this.owner=swpFragment2;

    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headersWithToken;
        // userProfile and hostActivity must be set when Volley asks for headers, or the null
        // checks throw. The activity is only checked.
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
        // The fragment must still be attached when the reply arrives, since requireContext throws
        // otherwise.
        AppUtils.handleAuthResponse(userSession, networkResponse, owner.requireContext());
        return super.parseNetworkResponse(networkResponse);
    }


}
