/*
 * Retry policy that ends a request at its first failure by rethrowing the error. When the server
 * answered 401, it shows the fragment's session-expired alert first.
 */
package app.folio;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public final class SessionRetryPolicy implements RetryPolicy {
    public final PdfDownloadFragment fragment;


    @Override

    public final int getCurrentTimeout() {
        // Timeout for the request in milliseconds: 50 seconds.
        return 50000;
    }

    @Override

    public final void retry(VolleyError volleyError) throws VolleyError {
        // Errors without a response, such as a timeout or a lost connection, are rethrown without
        // an alert.
        if (volleyError.networkResponse == null) {
            throw volleyError;
        }
        if (volleyError.networkResponse.statusCode == 401) {
            ((AppApplication) this.fragment.getActivity().getApplication()).showAlertDialog(this.fragment.getActivity(), this.fragment.getString(R.string.txt_session_expired), this.fragment.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        throw volleyError;
    }

    @Override

    public final int getCurrentRetryCount() {
        // This is a reported count only: retry() never returns normally, so no second attempt
        // happens.
        return 50000;
    }

    public SessionRetryPolicy(PdfDownloadFragment tabHistoryFragment) {
        this.fragment = tabHistoryFragment;
    }
}
