package app.net;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;

/**
 * Shows the session-expired dialog on 401 and returns 50000 from both e() and i().
 */
public final class PurchaseRetryPolicy implements com.android.volley.RetryPolicy {
    public final OrdersFragment owner;

    public PurchaseRetryPolicy(OrdersFragment ordersFragment) {
        owner = ordersFragment;
    }

    @Override
    public final int e() {
        return 50000;
    }

    @Override
    public final void g(com.android.volley.VolleyError volleyError) {
        // This assumes a network response is attached to the error.
        com.android.volley.NetworkResponse networkResponse = volleyError.n;
        int statusCode = networkResponse.a;
        if ( statusCode == 401) {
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
