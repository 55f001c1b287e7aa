/*
 * Fragment-bound Volley retry policy whose retry always rethrows, so a request is tried once with
 * a 50-second timeout. On a 401 it shows the session-expired alert, tagged sessionExpired, before
 * giving up.
 */
package app.folio;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public final class SessionTimeoutRetryPolicy implements RetryPolicy {
    public final PdfDownloadFragment fragment;

    public SessionTimeoutRetryPolicy(PdfDownloadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public final void retry(VolleyError volleyError) throws VolleyError {
        // Only a failure carrying an HTTP status can be a 401. Others go straight back to Volley.
        if (volleyError.networkResponse == null) {
            throw volleyError;
        }
        // The fragment must be attached when a 401 arrives, because getActivity() and getString()
        // both need it.
        if (volleyError.networkResponse.statusCode == 401) {
            ((AppApplication) this.fragment.getActivity().getApplication()).showAlertDialog(this.fragment.getActivity(), this.fragment.getString(R.string.txt_session_expired), this.fragment.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        throw volleyError;
    }

    @Override
    public final int getCurrentRetryCount() {
        // retry() throws on every call, so this value never leads to another attempt.
        return 50000;
    }
}
