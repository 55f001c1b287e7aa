/*
 * Gives the report-link request only one attempt: retry always rethrows the error it gets, so
 * Volley ends the request and hands that error to its error listener instead of sending again.
 * Before that, a 401 from the server raises the session-expired alert.
 */
package broker.clientsearch;

import android.content.Context;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;

/**
 * Retry policy of the report-link request: a 50000 ms timeout, and the session-expired alert when
 * the server answers 401.
 */
public final class ShareRetryPolicy implements RetryPolicy {

    public final ShareHelper helper;

    public ShareRetryPolicy(ShareHelper helper) {
        this.helper = helper;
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
    public final void retry(VolleyError volleyError) throws VolleyError {
        // networkResponse is null when no reply arrived (a timeout or no connection), so only a
        // real server answer can show the alert.
        if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 401) {
            Context context = this.helper.context;
            ((AppApplication) context.getApplicationContext()).showAlertDialog(context,
                    context.getString(R.string.txt_session_expired),
                    context.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        throw volleyError;
    }
}
