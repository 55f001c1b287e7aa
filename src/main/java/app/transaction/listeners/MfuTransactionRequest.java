package app.transaction.listeners;

import lorvabex.common.alltransactions.MfuTransactionActivity;

import java.util.Map;

import app.api.AppUtils;
import app.api.UserSession;
import ee.Intrinsics;
import ee.ObjectRef;
import k3.l_2;
import k3.q;
import l3.k_2;

/**
 * GET request for the MFU transaction screen, with headers built from the activity's session
 * manager.
 */
public final class MfuTransactionRequest extends k_2 {
    public final MfuTransactionActivity activity;

    @Override // l3.k_2
    public final Map<String, String> r() {
        UserSession userSession = this.activity.mSessionManager;
        // Fails if the session manager is null when headers are requested.
        Intrinsics.b(userSession);
        this.activity.getApplicationContext();
        return AppUtils.buildHeaders(userSession);
    }

    @Override // l3.k_2
    public final q<String> x(l_2 networkResponse) {
        return super.x(networkResponse);
    }

    public MfuTransactionRequest(ObjectRef objectRef, MfuTransactionActivity mfuTransactionActivity, MfuResponseListener responseListener, DobPickerListener2 dobPickerListener2) {
        // Method 0 is GET; the URL is read once from the reference's n field.
        super(0, (String) objectRef.n, responseListener, dobPickerListener2);
        this.activity = mfuTransactionActivity;
    }
}
