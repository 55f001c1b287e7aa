/*
 * Gives Volley a fixed 50000 ms timeout. On a failure it shows the session-expired dialog for a
 * 401, then hands the same error back, so a request made with this policy is never tried a second
 * time.
 */
package app.cydetor;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;
import lorvabex.common.allorderstatus.OrderStatusActivity;

/**
 * Retry policy of the order result's BSE status call (DispatchClickListener kind 0): 50000 for
 * both values, and a 401 shows the session-expired dialog.
 */
public final class OrderStatusRetryPolicy implements RetryPolicy {
    public final OrderStatusActivity activity;

    public OrderStatusRetryPolicy(OrderStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }

    @Override
    public final void retry(VolleyError volleyError) {
        // Only a response with status 401 raises the dialog; failures without a network response
        // just end.
        if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 401) {
            ((AppApplication) activity.getApplication()).showAlertDialog(activity, activity.getString(R.string.txt_session_expired),
                    activity.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        OrderStatusRetryPolicy.<RuntimeException>rethrow(volleyError);
    }

    /**
     * The unchecked cast lets the checked error pass as a RuntimeException; erasure leaves the
     * original VolleyError thrown unchanged.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable error) throws T {
        throw (T) error;
    }
}
