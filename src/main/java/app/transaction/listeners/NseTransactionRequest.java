package app.transaction.listeners;

import lorvabex.common.alltransactions.NseTransactionActivity;

import java.util.Map;

import app.callbacks4.ResponseCallback;
import app.api.AppUtils;
import app.api.UserSession;
import ee.Intrinsics;
import ee.ObjectRef;
import k3.l_2;
import k3.q;
import l3.k_2;

/**
 * GET request for the NSE transaction screen, with the URL taken from the shared reference and
 * headers built from the activity's session.
 */
public final class NseTransactionRequest extends k_2 {
    public final NseTransactionActivity activity;

    @Override // l3.k_2
    public final Map<String, String> r() {
        UserSession userSession = this.activity.userSession;
        // Fails if the activity has no session when headers are requested.
        Intrinsics.b(userSession);
        this.activity.getApplicationContext();
        return AppUtils.buildHeaders(userSession);
    }

    @Override // l3.k_2
    public final q<String> x(l_2 networkResponse) {
        return super.x(networkResponse);
    }

    public NseTransactionRequest(ObjectRef objectRef, NseTransactionActivity nseTransactionActivity, ResponseCallback responseCallback, NseTransactionCallback nseTransactionCallback) {
        // Method 0 is GET; the URL comes from the reference's n field, read once at construction.
        super(0, (String) objectRef.n, responseCallback, nseTransactionCallback);
        this.activity = nseTransactionActivity;
    }
}
