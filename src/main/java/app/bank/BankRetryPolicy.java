/*
 * Volley retry policy for add-bank requests. It reports a 50000 ms timeout and two retries, yet
 * its retry method always rethrows, so a request ends at its first failure. A 401 reply first
 * shows the session-expired alert.
 */
package app.bank;

import android.content.Context;

import com.selvevik.mobile.app.R;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import lorvabex.activity.AppApplication;
import lorvabex.client.bank.AddBankActivity;

import kotlin.jvm.internal.Intrinsics;

/** Retry policy that reports an expired session on status 401. */
public final class BankRetryPolicy implements RetryPolicy {
    public final AddBankActivity activity;
    @Override
    public void retry(VolleyError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // Skips the dialog if the error carries no network response.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            Context ctx = this.activity;
            new AppApplication().showAlertDialog(ctx, ctx.getString(R.string.txt_session_expired), this.activity.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        // Rethrows the same VolleyError even though this override declares no checked exception.
        BankRetryPolicy.<RuntimeException>rethrow(error);
    }
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable t) throws T {
        throw (T) t;
    }
    @Override
    public int getCurrentTimeout() { return 50000; }
    @Override
    public int getCurrentRetryCount() { return 2; }
    public BankRetryPolicy(AddBankActivity activity) { this.activity = activity; }
}
