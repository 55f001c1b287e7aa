/*
 * A retry policy for the folio summary request that gives up at once: retry always rethrows, and a
 * 401 response first shows the session-expired alert tagged sessionExpired.
 */
package app.folio;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public final class SummarySessionRetryPolicy implements RetryPolicy {
    public final PdfDownloadFragment mainFragment;
    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }

    @Override
    public final int getCurrentTimeout() {
        // The timeout is in milliseconds, so each attempt may last up to 50 seconds.
        return 50000;
    }

    @Override
    public final void retry(VolleyError volleyError) throws VolleyError {
        if (volleyError.networkResponse == null) {
            // No network response means no HTTP status arrived, for example on a timeout, so no
            // session check is possible.
            throw volleyError;
        }
        if (volleyError.networkResponse.statusCode == 401) {
            ((AppApplication) mainFragment.getActivity().getApplication()).showAlertDialog(mainFragment.getActivity(), mainFragment.getString(R.string.txt_session_expired), mainFragment.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        throw volleyError;
    }

    public SummarySessionRetryPolicy( PdfDownloadFragment mainFragment){
        this.mainFragment= mainFragment;

    }

}
