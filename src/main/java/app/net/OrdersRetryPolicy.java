package app.net;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;

/**
 * e() and i() both return 50000. On a 401 error it shows the session-expired dialog tagged
 * "sessionExpired".
 */
public final class OrdersRetryPolicy implements com.android.volley.RetryPolicy {
    public final PurchaseFragment owner;

    public OrdersRetryPolicy(PurchaseFragment purchaseFragment) {
        owner = purchaseFragment;
    }

    @Override
    public final int e() {
        return 50000;
    }

    @Override
    public final void g(com.android.volley.VolleyError volleyError) {
        // This reads the status from the error's network response, so that response must be
        // present.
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
