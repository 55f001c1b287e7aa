/*
 * A retry policy for PdfDownloadFragment requests that gives up on the first failure: retry always
 * rethrows, and only a 401 response first shows the session-expired alert with the tag
 * sessionExpired.
 */
package app.folio;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public final class FolioSessionRetryPolicy implements RetryPolicy {
    public final PdfDownloadFragment mainFragment;
    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }

    @Override
    public final int getCurrentTimeout() {
        // The timeout is in milliseconds, so each attempt can take up to 50 seconds.
        return 50000;
    }

    @Override
    public final void retry(VolleyError volleyError) throws VolleyError {
        // A missing network response means no HTTP status came back, for example after a timeout,
        // so no session check applies.
        if (volleyError.networkResponse == null) {
            throw volleyError;
        }
        if (volleyError.networkResponse.statusCode == 401) {
            ((AppApplication) mainFragment.getActivity().getApplication()).showAlertDialog(mainFragment.getActivity(), mainFragment.getString(R.string.txt_session_expired), mainFragment.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        throw volleyError;
    }

    public FolioSessionRetryPolicy(PdfDownloadFragment mainFragment){
        this.mainFragment= mainFragment;

    }
}
