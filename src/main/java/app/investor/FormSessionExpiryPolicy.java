/*
 * Volley retry policy for PdfDownloadFragment requests that allows no retries. Each failure that
 * reaches retry shows the session-expired alert when the status is 401, then throws the error
 * back, which Volley treats as the end of retrying.
 */
package app.investor;

import com.selvevik.mobile.app.R;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import lorvabex.activity.AppApplication;

public final class FormSessionExpiryPolicy implements RetryPolicy {
    public final PdfDownloadFragment fragment;

    public FormSessionExpiryPolicy(final PdfDownloadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCurrentTimeout() {
        // Timeout in milliseconds: 50 seconds per attempt.
        return 50000;
    }

    @Override
    public void retry(final VolleyError volleyError) {
        if (volleyError.networkResponse.statusCode == 401) {
            final AppApplication application = (AppApplication) fragment.getActivity().getApplication();
            application.showAlertDialog(fragment.getActivity(),
                    fragment.getString(R.string.txt_session_expired),
                    fragment.getString(R.string.txt_please_login_again_for_continue),
                    "sessionExpired");
        }
        // Any status reaches this throw, so a request using this policy is never sent a second
        // time.
        FormSessionExpiryPolicy.<RuntimeException>rethrow(volleyError);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(final Throwable error) throws T {
        throw (T) error;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }
}
