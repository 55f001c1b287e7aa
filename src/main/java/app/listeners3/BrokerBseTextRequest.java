/*
 * Volley GET request that returns the raw response body as a String, using the PAN KYC fragment's
 * user session for its headers and for auth handling of each response. Success goes to the ARN
 * list listener and errors to the MandateResponseListener.
 */
package app.listeners3;

import java.util.Map;

import app.api.AppUtils;
import app.api.UserSession;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public final class BrokerBseTextRequest extends StringRequest {
    public final BsePanKycStep1Fragment fragment;

    public BrokerBseTextRequest(ObjectRef objectRef, BsePanKycStep1Fragment bsePanKycStep1Fragment, ArnListResponseListener arnListResponseListener, MandateResponseListener mandateResponseListener) {
        // Method 0 is Volley's GET; the URL is read from the ref when the request is built.
        super(0, (String) objectRef.element, (com.android.volley.Response.Listener) arnListResponseListener, mandateResponseListener);
        this.fragment = bsePanKycStep1Fragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.fragment.userSession;
        Intrinsics.checkNotNull(userSession);
        // The result is discarded; the call only throws IllegalStateException when the fragment is
        // not attached to an activity.
        this.fragment.requireActivity();
        return AppUtils.buildHeaders(userSession);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession userSession = this.fragment.userSession;
        Intrinsics.checkNotNull(userSession);
        // requireActivity throws if the fragment has detached by the time the response is parsed.
        AppUtils.handleAuthResponse(userSession, networkResponse, this.fragment.requireActivity());
        return super.parseNetworkResponse(networkResponse);
    }
}
