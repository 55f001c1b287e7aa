/*
 * Volley retry policy for PurchaseFragment requests that shows the session-expired dialog on a 401
 * and then rethrows the error. Since retry never returns normally, Volley stops after the first
 * attempt and the error reaches the request's error listener.
 */
package app.net;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;

/**
 * Returns 50000 from getCurrentTimeout() and getCurrentRetryCount(). A 401 error opens the session-expired dialog.
 */
public final class PaymentRetryPolicy implements com.android.volley.RetryPolicy {
    public final PurchaseFragment owner;

    public PaymentRetryPolicy(PurchaseFragment purchaseFragment) {
        owner = purchaseFragment;
    }

    @Override
    public final int getCurrentTimeout() {
        // Milliseconds to Volley, so 50 seconds per attempt.
        return 50000;
    }

    @Override
    public final void retry(com.android.volley.VolleyError volleyError) {
        com.android.volley.NetworkResponse networkResponse = volleyError.networkResponse;
        // A missing network response is treated as status 0, so timeouts and lost connections skip
        // the dialog and are rethrown below.
        int statusCode = networkResponse != null ? networkResponse.statusCode : 0;
        // The dialog is tagged "sessionExpired" and raised via the activity's application object.
        if (statusCode == 401) {
            ((AppApplication) owner.getActivity().getApplication())
                    .showAlertDialog(owner.getActivity(),
                            owner.getString(R.string.txt_session_expired),
                            owner.getString(R.string.txt_please_login_again_for_continue),
                            "sessionExpired");
        }
        // Reached on every path, 401 or not, so the request always fails here.
        PaymentRetryPolicy.<RuntimeException>rethrow(volleyError);
    }

    @Override
    public final int getCurrentRetryCount() {
        // retry always throws, so this count never leads to another attempt.
        return 50000;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable throwable) throws T {
        // Throws the original VolleyError object through an unchecked type parameter, with no
        // throws clause needed.
        throw (T) throwable;
    }
}
