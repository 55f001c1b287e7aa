/*
 * Gives requests a 50000 ms timeout and makes any failure final, because retry never returns
 * normally. Before ending the request, an HTTP 401 response makes the application show an alert
 * saying the session has expired and the user must log in again.
 */
package qa;

import com.selvevik.mobile.app.R;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import lorvabex.activity.AppApplication;

public final class SessionRetryPolicy implements RetryPolicy {

    public final AccountFragment host;

    public SessionRetryPolicy(AccountFragment accountFragment) {
        this.host = accountFragment;
    }

    @Override
    public final int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public final void retry(VolleyError volleyError) {
        // Statuses other than 401 skip the alert but are still rethrown.
        if (volleyError.networkResponse.statusCode == 401) {
            AccountFragment accountFragment = this.host;
            ((AppApplication) accountFragment.getActivity().getApplication()).showAlertDialog(accountFragment.getActivity(), accountFragment.getString(R.string.txt_session_expired), accountFragment.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        // Volley stops retrying once retry throws, and this helper rethrows the original
        // VolleyError as it is.
        SessionRetryPolicy.<RuntimeException>rethrow(volleyError);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    @Override
    public final int getCurrentRetryCount() {
        // Both getCurrentTimeout() and getCurrentRetryCount() return 50000.
        return 50000;
    }
}
