package app.folio;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public final class SessionExpiredRetryPolicy implements RetryPolicy {
    public final PdfDownloadFragment fragment;

    public SessionExpiredRetryPolicy(PdfDownloadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int e() {
        // Timeout in milliseconds, 50000 here, returned for both timeout getters.
        return 50000;
    }

    @Override
    public final void g(VolleyError volleyError) {
        // Only an HTTP 401 prompts re-login; other errors pass silently here.
        if (volleyError.n.a == 401) {
            ((AppApplication) this.fragment.d0().getApplication()).showAlertDialog(this.fragment.d0(), this.fragment.l0(R.string.txt_session_expired), this.fragment.l0(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
    }

    @Override
    public final int i() {
        return 50000;
    }
}
