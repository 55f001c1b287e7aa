/*
 * A GET string request wired to the mandate response listener and the payment response handler.
 * Its URL is the ObjectRef element read when the request is built, so later changes to that
 * reference do not affect it. Headers come from the owner's investor session. Each response goes
 * through handleAuthResponse with that session and the host activity before string parsing.
 */
package app.sip;

import android.app.Activity;

import java.util.Map;

import app.api.AppUtils;
import app.api.UserSession;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import com.android.volley.toolbox.StringRequest;

public final class SipSummaryRequest extends StringRequest {
    public final SipPurchaseFragment owner;

    public SipSummaryRequest(ObjectRef objectRef, SipPurchaseFragment sipPurchaseFragment, MandateResponseListener mandateResponseListener, PaymentResponseHandler paymentResponseHandler) {
        super(0, (String) objectRef.element, mandateResponseListener, paymentResponseHandler);
        this.owner = sipPurchaseFragment;
    }

    @Override // l3.StringRequest
    public Map<String, String> getHeaders() {
        UserSession userSession = this.owner.investor;
        Intrinsics.checkNotNull(userSession);
        Intrinsics.checkNotNull(this.owner.hostActivity);
        return AppUtils.buildHeaders(userSession);
    }

    @Override // l3.StringRequest
    public Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession userSession = this.owner.investor;
        // A null investor or host activity makes parsing throw rather than skip the auth handling.
        Intrinsics.checkNotNull(userSession);
        Activity activity = this.owner.hostActivity;
        Intrinsics.checkNotNull(activity);
        AppUtils.handleAuthResponse(userSession, networkResponse, activity);
        return super.parseNetworkResponse(networkResponse);
    }
}
