/*
 * Volley retry policy for dividend option requests that never retries. Each retry call rethrows
 * the error it was given, and a 401 response first raises the application's session-expired alert
 * on the fragment's activity.
 */
package app.bse.stp;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public final class ScheduleSessionRetryPolicy implements RetryPolicy {
    public final DividendOptionFragment fragment;

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }

    /**
     * Volley reads this value as the per-attempt timeout in milliseconds.
     */
    @Override
    public final int getCurrentTimeout() {
        return 50000;
    }

    public ScheduleSessionRetryPolicy(DividendOptionFragment dividendOptionFragment) {
        this.fragment = dividendOptionFragment;
    }

    @Override
    public final void retry(VolleyError volleyError) {
        // Only a 401 shows the session-expired prompt; the error is then passed back to Volley.
        if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 401) {
            ((AppApplication) this.fragment.requireActivity().getApplication()).showAlertDialog(this.fragment.requireActivity(), this.fragment.getString(R.string.txt_session_expired), this.fragment.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        // Throwing from retry makes Volley stop retrying and fail the request, so the request's
        // error listener receives this same error.
        ScheduleSessionRetryPolicy.<RuntimeException>rethrow(volleyError);
    }

    /**
     * The generic cast lets the checked VolleyError be thrown without wrapping; erasure makes the
     * cast a no-op at runtime.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
