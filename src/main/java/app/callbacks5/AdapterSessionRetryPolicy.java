package app.callbacks5;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * RetryPolicy that handles HTTP 401 session expiry for PerformanceFragment requests.
 * Shows a session-expired dialog via AppApplication if status 401.
 * getCurrentTimeout() and getCurrentRetryCount() both return 50000.
 */
public final class AdapterSessionRetryPolicy implements RetryPolicy {
    public final PerformanceFragment owner;

    public AdapterSessionRetryPolicy(PerformanceFragment owner) {
        this.owner = owner;
    }

    /**
     * Both getters return the fixed value 50000.
     */
    @Override
    public int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public void retry(VolleyError volleyError) {
        // With no try block, a detached fragment throws out
        // of retry.
        if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 401) {
            ((AppApplication) owner.getActivity().getApplication())
                    .showAlertDialog(owner.getActivity(), owner.getString(R.string.txt_session_expired), owner.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        AdapterSessionRetryPolicy.<RuntimeException>rethrow(volleyError);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable error) throws T {
        throw (T) error;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }
}
