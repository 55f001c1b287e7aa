package app.portfolio;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;

/**
 * Retry policy for folio detail requests, with timeout and retry values of 50000.
 */
public final class DetailSessionPolicy implements com.android.volley.RetryPolicy {
    public final FolioListFragment activity;

    @Override
    public final int e() {
        return 50000;
    }

    public DetailSessionPolicy(FolioListFragment folioListFragment) {
        this.activity = folioListFragment;
    }

    @Override
    public final void g(com.android.volley.VolleyError volleyError) {
        // Only a 401 response tells the user the session has expired. Other error codes are
        // ignored here.
        if (volleyError.n.a == 401) {
            AppApplication appApplication = (AppApplication) this.activity.d0().getApplication();
            appApplication.showMessage(this.activity.d0(), this.activity.l0(R.string.txt_session_expired), this.activity.l0(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
    }

    @Override
    public final int i() {
        return 50000;
    }
}
