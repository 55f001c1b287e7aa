package app.net;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;

/**
 * Returns 50000 from e() and i(). A 401 error opens the session-expired dialog.
 */
public final class PaymentRetryPolicy implements com.android.volley.RetryPolicy {
    public final PurchaseFragment owner;

    public PaymentRetryPolicy(PurchaseFragment purchaseFragment) {
        owner = purchaseFragment;
    }

    @Override
    public final int e() {
        return 50000;
    }

    @Override
    public final void g(com.android.volley.VolleyError volleyError) {
        // This reads the status from the attached network response.
        com.android.volley.NetworkResponse networkResponse = volleyError.n;
        int statusCode = networkResponse.a;
        if (statusCode == 401) {
            ((AppApplication) owner.d0().getApplication())
                    .showMessageDialog(owner.d0(),
                            owner.l0(R.string.txt_session_expired),
                            owner.l0(R.string.txt_please_login_again_for_continue),
                            "sessionExpired");
        }
    }

    @Override
    public final int i() {
        return 50000;
    }
}
