/*
 * A Volley GET request built by SipPurchaseFragment. Its URL is taken from a Kotlin Ref.ObjectRef,
 * its body goes to a ListResponseListener and its failures to a VolleyErrorHandler. Headers come
 * from the fragment's investor session, and each response goes through AppUtils.handleAuthResponse
 * with the host activity before string parsing.
 */
package app.sip;

import android.app.Activity;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import app.api.AppUtils;
import app.api.UserSession;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class MandateRequest extends StringRequest {
    public final SipPurchaseFragment fragment;

    public MandateRequest(Ref.ObjectRef<String> objectRef, SipPurchaseFragment sipPurchaseFragment, ListResponseListener listResponseListener, VolleyErrorHandler volleyErrorHandler) {
        // The URL string is read from objectRef.element once, here, so later reassignment of the
        // ref does not affect this request.
        super(0, objectRef.element, listResponseListener, volleyErrorHandler);
        this.fragment = sipPurchaseFragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.fragment.investor;
        Intrinsics.checkNotNull(userSession);
        // hostActivity must be set even though the headers use only the investor; otherwise
        // checkNotNull throws.
        Intrinsics.checkNotNull(this.fragment.hostActivity);
        return AppUtils.buildHeaders(userSession);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession userSession = this.fragment.investor;
        Intrinsics.checkNotNull(userSession);
        Activity activity = this.fragment.hostActivity;
        Intrinsics.checkNotNull(activity);
        AppUtils.handleAuthResponse(userSession, networkResponse, activity);
        return super.parseNetworkResponse(networkResponse);
    }
}
