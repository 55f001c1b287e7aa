/*
 * Wraps an authenticated GET for the additional STP fragment. The URL is taken from the holder
 * when the request is built, and headers come from the fragment's investor session. Each raw reply
 * is passed with that session to AppUtils.handleAuthResponse before the String body reaches the
 * callback handler. Parsing uses the fragment's hostActivity rather than requireContext, so it
 * needs that field set rather than an attached fragment.
 */
package app.bse.stp;

import android.app.Activity;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import app.api.AppUtils;
import app.api.UserSession;
import lorvabex.callback.CallbackHandler;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class HeaderSignedRequest extends StringRequest {
    public final AdditionalStpFragment owner;

    public HeaderSignedRequest(Ref.ObjectRef objectRef,
                               AdditionalStpFragment swpFragment2,
                               CallbackHandler myStringRequest,
                               ErrorDispatcher errorListener){
        // The handler is cast to Volley's Listener, so it must implement it or construction fails
        // with ClassCastException. The holder's element is read once as the URL.
        super(0,(String) objectRef.element,(com.android.volley.Response.Listener) myStringRequest,errorListener);
        this.owner=swpFragment2;

    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headersWithToken;
        // Header building needs both investor and hostActivity non-null. Otherwise the null checks
        // throw NullPointerException when Volley asks for headers.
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
        // A null hostActivity at parse time throws NullPointerException before the auth check
        // runs.
        Activity activity = owner.hostActivity;
        Intrinsics.checkNotNull(activity);
        AppUtils.handleAuthResponse(userSession, networkResponse, activity);
        return super.parseNetworkResponse(networkResponse);
    }


}
