/*
 * Volley retry policy for OrdersFragment requests that rethrows every error it receives, showing
 * the session-expired dialog first when the status is 401. Because retry never returns normally,
 * each request gets a single attempt.
 */
package app.net;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;

/**
 * Shows the session-expired dialog when the error's response status is 401. Both getCurrentTimeout() and getCurrentRetryCount()
 * return 50000.
 */
public final class UpdateRetryPolicy implements com.android.volley.RetryPolicy {
    public final OrdersFragment owner;

    public UpdateRetryPolicy(OrdersFragment ordersFragment) {
        this.owner = ordersFragment;
    }

    @Override
    public final int getCurrentTimeout() {
        // Volley reads this as milliseconds: 50 seconds per attempt.
        return 50000;
    }

    @Override
    public final void retry(com.android.volley.VolleyError volleyError) {
        // The null check means timeouts and lost connections skip the dialog and go straight to
        // the rethrow.
        if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 401) {
            ((AppApplication) owner.getActivity().getApplication()).showAlertDialog(owner.
                            getActivity(), owner.getString(R.string.txt_session_expired),
                    owner.getString(R.string.txt_please_login_again_for_continue),
                    "sessionExpired");
        }
        // Every path ends here, so the error always reaches the request's error listener.
        UpdateRetryPolicy.<RuntimeException>rethrow(volleyError);
    }

    @Override
    public final int getCurrentRetryCount() {
        // Since retry always throws, this count never causes a second attempt.
        return 50000;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable throwable) throws T {
        // The unchecked cast throws the original VolleyError without a throws clause.
        throw (T) throwable;
    }
}
