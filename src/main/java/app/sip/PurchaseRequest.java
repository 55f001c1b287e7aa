/*
 * A Volley GET request from SipPurchaseFragment, with its URL taken from a Ref.ObjectRef. Its body
 * goes to ArnListHandler and its errors to ListResponseListener. Headers are built from the
 * investor session, and each response goes through AppUtils.handleAuthResponse with the host
 * activity before string parsing.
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

public final class PurchaseRequest extends StringRequest {
    public final SipPurchaseFragment fragment;

    public PurchaseRequest(Ref.ObjectRef<String> objectRef, SipPurchaseFragment sipPurchaseFragment, ArnListHandler arnListHandler, ListResponseListener listResponseListener) {
        // Because ArnListHandler is the response listener, this request's body is parsed as the
        // ARN list and sets the visibility of the ARN picker.
        super(0, objectRef.element, arnListHandler, listResponseListener);
        this.fragment = sipPurchaseFragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.fragment.investor;
        Intrinsics.checkNotNull(userSession);
        // hostActivity is checked before the headers are built even though only the session is
        // used, so a null activity throws here.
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
