package app.portfolio;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;

/**
 * Retry policy for transaction data requests. Both the timeout and the retry value are fixed at
 * 50000.
 */
public final class TransactionSessionPolicy implements com.android.volley.RetryPolicy {
    public final DepositListFragment fragment;

    @Override
    public final int e() {
        return 50000;
    }

    public TransactionSessionPolicy(DepositListFragment depositListFragment) {
        this.fragment = depositListFragment;
    }

    @Override
    public final void g(com.android.volley.VolleyError volleyError) {
        // Only HTTP 401 triggers the session-expired prompt. Every other error code passes through
        // without a message.
        if (volleyError.n.a == 401) {
            AppApplication appApplication = (AppApplication) this.fragment.d0().getApplication();
            appApplication.showMessage(this.fragment.d0(), this.fragment.l0(R.string.txt_session_expired), this.fragment.l0(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
    }

    @Override
    public final int i() {
        return 50000;
    }
}
