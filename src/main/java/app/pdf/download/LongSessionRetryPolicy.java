package app.pdf.download;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Retry policy for the long-running PDF download: 300000 ms for both values, and shows a
 * session-expired alert on 401.
 */
public final class LongSessionRetryPolicy implements RetryPolicy {

    public final SchemeListFragment fragment;

    public LongSessionRetryPolicy(SchemeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int e() {
        return 300000;
    }

    @Override
    public final int i() {
        return 300000;
    }

    @Override
    public final void g(VolleyError error) {
        int statusCode = error.n.a;
        // Any status other than 401 is ignored here.
        if (statusCode != 401) return;

        ((AppApplication) this.fragment.d0().getApplication())
                .showAlertDialog(
                        this.fragment.d0(),
                        this.fragment.l0(R.string.txt_session_expired),
                        this.fragment.l0(R.string.txt_please_login_again_for_continue),
                        "sessionExpired"
                );
    }
}
