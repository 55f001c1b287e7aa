/*
 * Issues a GET for the additional STP screen with headers built from the fragment's investor
 * session. Each raw reply passes through AppUtils.handleAuthResponse before Volley's usual String
 * parsing hands it to the callbacks. The URL comes from the holder at construction, and the
 * fragment must keep investor and hostActivity set for as long as the request can run.
 */
package app.bse.stp;

import android.app.Activity;
import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import app.api.AppUtils;
import app.api.UserSession;
import app.callbacks4.ResponseCallbacks;
import app.listeners.DelegatingListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class BrokerSignedRequest extends StringRequest {
    public final AdditionalStpFragment owner;

    public BrokerSignedRequest(Ref.ObjectRef objectRef,
                               AdditionalStpFragment stpFragment2,
                               ResponseCallbacks myStringRequest,
                               DelegatingListener errorListener){
        // The callbacks object is cast to Volley's Listener, so it must implement that interface
        // or construction fails with ClassCastException. Method 0 is GET.
        super(0,(String) objectRef.element,(com.android.volley.Response.Listener) myStringRequest,errorListener);
        this.owner=stpFragment2;

    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headersWithToken;
        // A null investor or hostActivity makes header building throw NullPointerException. The
        // activity is checked but not used.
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
        // The fragment must still be attached at parse time, since requireContext throws
        // otherwise.
        Context context = owner.requireContext();
        AppUtils.handleAuthResponse(userSession, networkResponse, context);
        return super.parseNetworkResponse(networkResponse);
    }


}
