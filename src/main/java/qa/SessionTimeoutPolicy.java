package qa;

import com.selvevik.mobile.app.R;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import lorvabex.activity.AppApplication;

/**
 * Retry policy whose only extra action is showing the session-expired dialog on HTTP 401.
 */
public final class SessionTimeoutPolicy implements RetryPolicy {

    public final AccountFragment host;

    public SessionTimeoutPolicy(AccountFragment accountFragment) {
        this.host = accountFragment;
    }

    @Override
    public final int e() {
        // Timeout of 50000 ms.
        return 50000;
    }

    @Override
    public final void retry(VolleyError volleyError) {
        // Reads the response status; an error without a response would fail here.
        if (volleyError.n.a == 401) {
            AccountFragment accountFragment = this.host;
            ((AppApplication) accountFragment.d0().getApplication()).showSessionExpiredDialog(accountFragment.d0(), accountFragment.l0(R.string.txt_session_expired), accountFragment.l0(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
    }

    @Override
    public final int i() {
        // Both e() and i() return 50000.
        return 50000;
    }
}
