package app.portfolio;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;

/**
 * Retry policy for report requests from the deposit list, with timeout and retry values of 50000.
 */
public final class ReportSessionPolicy implements com.android.volley.RetryPolicy {
    public final DepositListFragment fragment;

    @Override
    public final int e() {
        return 50000;
    }

    public ReportSessionPolicy(DepositListFragment depositListFragment) {
        this.fragment = depositListFragment;
    }

    @Override
    public final void g(com.android.volley.VolleyError volleyError) {
        // Only a 401 response tells the user the session has expired.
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
