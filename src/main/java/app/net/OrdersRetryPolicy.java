/*
 * Volley retry policy for PurchaseFragment requests that never lets a retry happen: retry always
 * ends by rethrowing the error it was given. Under Volley's RetryPolicy contract a thrown error
 * stops the request, so each request makes a single attempt and the error goes on to its error
 * listener.
 */
package app.net;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;

/**
 * getCurrentTimeout() and getCurrentRetryCount() both return 50000. On a 401 error it shows the session-expired dialog tagged
 * "sessionExpired".
 */
public final class OrdersRetryPolicy implements com.android.volley.RetryPolicy {
    public final PurchaseFragment owner;

    public OrdersRetryPolicy(PurchaseFragment purchaseFragment) {
        owner = purchaseFragment;
    }

    @Override
    public final int getCurrentTimeout() {
        // Volley reads this as milliseconds, so each attempt may take up to 50 seconds.
        return 50000;
    }

    @Override
    public final void retry(com.android.volley.VolleyError volleyError) {
        com.android.volley.NetworkResponse networkResponse = volleyError.networkResponse;
        // With no network response, as on a timeout or a lost connection, the error is rethrown at
        // once without the dialog.
        if (networkResponse == null) {
            OrdersRetryPolicy.<RuntimeException>rethrow(volleyError);
        }
        int statusCode = networkResponse.statusCode;
        // The dialog is shown through the application object before the error is rethrown, so the
        // request still fails after it appears.
        if (statusCode == 401) {
            ((AppApplication) owner.getActivity().getApplication())
                    .showAlertDialog(owner.getActivity(),
                            owner.getString(R.string.txt_session_expired),
                            owner.getString(R.string.txt_please_login_again_for_continue),
                            "sessionExpired");
        }
        OrdersRetryPolicy.<RuntimeException>rethrow(volleyError);
    }

    @Override
    public final int getCurrentRetryCount() {
        // Because retry always throws, this count never produces a second attempt.
        return 50000;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable throwable) throws T {
        // The unchecked cast to a type parameter lets the original VolleyError be thrown unchanged
        // without a throws clause.
        throw (T) throwable;
    }
}
