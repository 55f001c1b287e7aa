/*
 * Retry policy for scheme list requests that gives up on the first failure by rethrowing it.
 * Before that it shows the app's session-expired alert when the server answered 401.
 */
package app.bse.stp;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public final class SchemeSessionRetryPolicy implements RetryPolicy {
    public final SchemeListFragment fragment;

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }

    @Override
    public final int getCurrentTimeout() {
        // Volley treats this as the per-attempt timeout in milliseconds.
        return 50000;
    }

    public SchemeSessionRetryPolicy(SchemeListFragment schemeListFragment) {
        this.fragment = schemeListFragment;
    }

    @Override
    public final void retry(VolleyError volleyError) {
        // A 401 shows a session-expired message; other codes or a missing networkResponse do
        // nothing.
        if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 401) {
            ((AppApplication) this.fragment.requireActivity().getApplication()).showAlertDialog(this.fragment.requireActivity(), this.fragment.getString(R.string.txt_session_expired), this.fragment.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        // Rethrowing the same error ends Volley's retry loop, so the request fails and its error
        // listener receives this error.
        SchemeSessionRetryPolicy.<RuntimeException>rethrow(volleyError);
    }

    /**
     * The unchecked generic cast lets the checked VolleyError leave a helper that only declares T,
     * here RuntimeException.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
