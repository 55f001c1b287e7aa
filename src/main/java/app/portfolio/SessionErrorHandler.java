/*
 * Volley retry policy for KycFragment requests that never retries: retry always rethrows the
 * error, first showing a session-expired alert through AppApplication when the server answered
 * 401. Errors without a network response, such as connection failures, are rethrown with no alert;
 * each attempt waits up to 50000 ms.
 */
package app.portfolio;

import com.selvevik.mobile.app.R;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import lorvabex.activity.AppApplication;

public final class SessionErrorHandler implements RetryPolicy {
    public final KycFragment fragment;

    public SessionErrorHandler(KycFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public final void retry(VolleyError volleyError) throws VolleyError {
        if (volleyError.networkResponse == null) throw volleyError;
        if (volleyError.networkResponse.statusCode == 401) {
            ((AppApplication) this.fragment.getActivity().getApplication()).showAlertDialog(this.fragment.getActivity(), this.fragment.getString(R.string.txt_session_expired), this.fragment.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        throw volleyError;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }
}
