/*
 * Volley policy for PdfDownloadFragment requests that never retries. retry pops the
 * session-expired dialog on a 401 response, then throws the same error back out, ending the
 * request.
 */
package app.investor;

import com.selvevik.mobile.app.R;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import lorvabex.activity.AppApplication;

public final class SessionExpiryPolicy implements RetryPolicy {
    public final PdfDownloadFragment fragment;

    public SessionExpiryPolicy(final PdfDownloadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCurrentTimeout() {
        // 50,000 ms allowed per attempt.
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
        // Reached for every status, not just 401, so no failure is ever retried.
        SessionExpiryPolicy.<RuntimeException>rethrow(volleyError);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }
}
