package app.folio;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public final class SessionRetryPolicy implements RetryPolicy {
    public final PdfDownloadFragment fragment;


    @Override

    public final int e() {
        // 50000 ms timeout reported by both getters.
        return 50000;
    }

    @Override

    public final void g(VolleyError volleyError) {
        // Shows the re-login alert only on HTTP 401.
        if (volleyError.n.a == 401) {
            ((AppApplication) this.fragment.d0().getApplication()).showAlertDialog(this.fragment.d0(), this.fragment.l0(R.string.txt_session_expired), this.fragment.l0(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
    }

    @Override

    public final int i() {
        return 50000;
    }

    public SessionRetryPolicy(PdfDownloadFragment tabHistoryFragment) {
        this.fragment = tabHistoryFragment;
    }
}
