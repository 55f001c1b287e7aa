/*
 * A Volley retry policy for detail requests that never retries, because every call to retry
 * rethrows the error; a 401 response first raises a session-expired alert through AppApplication.
 */
package app.folio;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public final class DetailSessionRetryPolicy implements RetryPolicy {
    public final DetailFragment detailFragment;
    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }

    @Override
    public final int getCurrentTimeout() {
        // Volley reads this timeout in milliseconds, so each attempt may wait up to 50 seconds.
        return 50000;
    }

    @Override
    public final void retry(VolleyError volleyError) throws VolleyError {
        // With no network response the failure happened before any HTTP status arrived, for
        // example on a timeout, so there is no 401 to check.
        if (volleyError.networkResponse == null) {
            throw volleyError;
        }
        if (volleyError.networkResponse.statusCode == 401) {
            ((AppApplication) this.detailFragment.getActivity().getApplication()).showAlertDialog(this.detailFragment.getActivity(), this.detailFragment.getString(R.string.txt_session_expired), this.detailFragment.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        throw volleyError;
    }

    public DetailSessionRetryPolicy(DetailFragment detailFragment){
        this.detailFragment = detailFragment;
    }
}
