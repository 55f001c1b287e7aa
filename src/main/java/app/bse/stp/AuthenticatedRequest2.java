/*
 * Sends a Volley GET string request on behalf of an AdditionalStpFragment. It adds session headers
 * to each call and passes each raw response through the session's auth handling before normal
 * string decoding. The URL is read from the ObjectRef once, at construction.
 */
package app.bse.stp;

import android.app.Activity;

import app.api.AppUtils;
import app.api.UserSession;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import com.android.volley.toolbox.StringRequest;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import java.util.Map;

public final class AuthenticatedRequest2 extends StringRequest {
    public final AdditionalStpFragment host;

    public AuthenticatedRequest2(ObjectRef objectRef, AdditionalStpFragment additionalStpFragment, InvestmentResponseListener investmentResponseListener, HandlerErrorListener handlerErrorListener) {
        // Method 0 is Volley's GET. The URL is copied out of objectRef here, so later changes to
        // its element do not affect this request.
        super(0, (String) objectRef.element, investmentResponseListener, handlerErrorListener);
        this.host = additionalStpFragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // The fragment's investor and hostActivity must both be non-null when the request is sent,
        // or checkNotNull throws a NullPointerException.
        UserSession userSession = this.host.investor;
        Intrinsics.checkNotNull(userSession);
        Activity hostActivity = this.host.hostActivity;
        Intrinsics.checkNotNull(hostActivity);
        return AppUtils.buildHeaders(userSession);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession userSession = this.host.investor;
        Intrinsics.checkNotNull(userSession);
        Activity hostActivity = this.host.hostActivity;
        Intrinsics.checkNotNull(hostActivity);
        // Runs when Volley parses the response, before the body is decoded as a string with the
        // superclass's charset handling.
        AppUtils.handleAuthResponse(userSession, networkResponse, hostActivity);
        return super.parseNetworkResponse(networkResponse);
    }
}
