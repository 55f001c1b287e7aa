/*
 * Volley retry policy for the mandate upload screen. When retry receives an HTTP 401 error, it
 * shows a session-expired alert on the activity through a new AppApplication instance. Other
 * errors cause no action in retry.
 */
package mandate;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;
import lorvabex.client.fragments.mandate.BseUploadMandateActivity;

/**
 * Retry policy for the mandate upload screen: it returns 2 from getCurrentRetryCount() and 50000 from getCurrentTimeout().
 */
public final class SessionRetryPolicy implements com.android.volley.RetryPolicy {
    public final BseUploadMandateActivity activity;

    public SessionRetryPolicy(BseUploadMandateActivity bseUploadMandateActivity) {
        this.activity = bseUploadMandateActivity;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 2;
    }

    @Override
    public final int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public final void retry(com.android.volley.VolleyError volleyError) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(volleyError, "error");
        // networkResponse is null for errors that got no HTTP reply, such as timeouts, so it is
        // checked before the status code is read.
        if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 401) {
            AppApplication companion = new AppApplication();
            BseUploadMandateActivity bseUploadMandateActivity = this.activity;
            // Both texts come from string resources on the activity, and "sessionExpired" is
            // passed to showAlertDialog as its final argument.
            companion.showAlertDialog(bseUploadMandateActivity, bseUploadMandateActivity.getString(R.string.txt_session_expired), this.activity.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
    }
}
