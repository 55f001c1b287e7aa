package app.net;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;

/**
 * Gives requests a 50000 value from e() and i(), and shows the session-expired dialog on a 401
 * error.
 */
public final class SessionExpiryRetryPolicy implements com.android.volley.RetryPolicy {
    public final OrdersFragment owner;

    public SessionExpiryRetryPolicy(OrdersFragment ordersFragment) {
        owner = ordersFragment;
    }

    @Override
    public final int e() {
        return 50000;
    }

    @Override
    public final void g(com.android.volley.VolleyError volleyError) {
        // This assumes the error carries a network response. Errors without one would make this
        // read fail.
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
