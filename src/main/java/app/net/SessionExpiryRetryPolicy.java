/*
 * Volley retry policy for OrdersFragment requests that raises the session-expired dialog on a 401
 * and then rethrows the error. Because retry never returns, Volley makes one attempt and passes
 * the error to the request's error listener.
 */
package app.net;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;

/**
 * Gives requests a 50000 value from getCurrentTimeout() and getCurrentRetryCount(), and shows the session-expired dialog on a 401
 * error.
 */
public final class SessionExpiryRetryPolicy implements com.android.volley.RetryPolicy {
    public final OrdersFragment owner;

    public SessionExpiryRetryPolicy(OrdersFragment ordersFragment) {
        owner = ordersFragment;
    }

    @Override
    public final int getCurrentTimeout() {
        // Milliseconds to Volley, i.e. 50 seconds per attempt.
        return 50000;
    }

    @Override
    public final void retry(com.android.volley.VolleyError volleyError) {
        com.android.volley.NetworkResponse networkResponse = volleyError.networkResponse;
        // The status is read straight from the error's network response.
        int statusCode = networkResponse.statusCode;
        // The dialog is tagged "sessionExpired" and shown through the activity's application
        // object.
        if (statusCode == 401) {
            ((AppApplication) owner.getActivity().getApplication())
                    .showAlertDialog(owner.getActivity(),
                            owner.getString(R.string.txt_session_expired),
                            owner.getString(R.string.txt_please_login_again_for_continue),
                            "sessionExpired");
        }
        // Reached for every status, so the request always fails after one attempt.
        SessionExpiryRetryPolicy.<RuntimeException>rethrow(volleyError);
    }

    @Override
    public final int getCurrentRetryCount() {
        // retry always throws, so no retry follows from this value.
        return 50000;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable t) throws T {
        // Throws the same VolleyError through an unchecked type parameter, with no throws clause.
        throw (T) t;
    }
}
