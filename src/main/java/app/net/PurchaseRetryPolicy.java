/*
 * Volley retry policy for OrdersFragment requests whose retry always rethrows the error it
 * receives. Under Volley's RetryPolicy contract that ends the request, so there is one attempt and
 * the error goes to the error listener.
 */
package app.net;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;

/**
 * Shows the session-expired dialog on 401 and returns 50000 from both getCurrentTimeout() and getCurrentRetryCount().
 */
public final class PurchaseRetryPolicy implements com.android.volley.RetryPolicy {
    public final OrdersFragment owner;

    public PurchaseRetryPolicy(OrdersFragment ordersFragment) {
        owner = ordersFragment;
    }

    @Override
    public final int getCurrentTimeout() {
        // Volley treats this as milliseconds: 50 seconds per attempt.
        return 50000;
    }

    @Override
    public final void retry(com.android.volley.VolleyError volleyError) {
        com.android.volley.NetworkResponse networkResponse = volleyError.networkResponse;
        // No network response, such as on a timeout, means the error is rethrown immediately
        // without a dialog.
        if (networkResponse == null) {
            PurchaseRetryPolicy.<RuntimeException>rethrow(volleyError);
        }
        int statusCode = networkResponse.statusCode;
        // On 401 the session-expired dialog, tagged "sessionExpired", is shown through the
        // application object before the rethrow.
        if ( statusCode == 401) {
            ((AppApplication) owner.getActivity().getApplication())
                    .showAlertDialog(owner.getActivity(),
                            owner.getString(R.string.txt_session_expired),
                            owner.getString(R.string.txt_please_login_again_for_continue),
                            "sessionExpired");
        }
        // Every path ends here, so retry never returns normally.
        PurchaseRetryPolicy.<RuntimeException>rethrow(volleyError);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable throwable) throws T {
        // The unchecked cast lets the original VolleyError escape unchanged without a throws
        // clause.
        throw (T) throwable;
    }

    @Override
    public final int getCurrentRetryCount() {
        // Never leads to a second attempt, because retry always throws.
        return 50000;
    }
}
