package app.net;

import android.app.Activity;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Shows the session-expired dialog for 401 responses on the additional purchase screen.
 */
public final class SessionErrorListener3 implements RetryPolicy {
    public final AdditionalPurchaseFragment fragment;

    @Override // k3.s_2
    public final int e() {
        return 50000;
    }

    public SessionErrorListener3(AdditionalPurchaseFragment additionalPurchaseFragment) {
        this.fragment = additionalPurchaseFragment;
    }

    @Override // k3.s_2
    public final int i() {
        return 50000;
    }

    @Override // k3.s_2
    public final void g(VolleyError volleyError) {
        // errors such as timeouts carry no network response
        if (volleyError.n != null && volleyError.n.a == 401) {
            AppApplication appApplication = (AppApplication) this.fragment.getHostActivity().getApplication();
            Activity hostActivity = this.fragment.getHostActivity();
            String string = this.fragment.getString(R.string.txt_session_expired);
            appApplication.showDialog(hostActivity, string, this.fragment.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
    }
}
