/*
 * Volley retry policy with a fixed timeout that never retries. retry always throws the error back,
 * which ends the request, and a 401 response first shows a session-expired alert through the
 * application.
 */
package app.broker;

import android.content.Context;

import com.selvevik.mobile.app.R;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import lorvabex.activity.AppApplication;
import lorvabex.broker.activity.BrokerActivity;

public final class SessionRetryPolicy implements RetryPolicy {
    public final BrokerActivity activity;

    public SessionRetryPolicy(BrokerActivity brokerActivity) {
        this.activity = brokerActivity;
    }

    @Override
    public final int getCurrentTimeout() {
        // Timeout in milliseconds, so each attempt waits up to 50 seconds.
        return 50000;
    }

    @Override
    public final void retry(VolleyError volleyError) {
        // networkResponse is null for errors that got no response, such as timeouts.
        if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 401) {
            // The alert is raised through the application object, with the activity as the context
            // it is shown in.
            AppApplication application = (AppApplication) this.activity.getApplication();
            Context context = this.activity;
            // The request is ended below by passing the error back.
            application.showAlertDialog(context, context.getString(R.string.txt_session_expired),
                    this.activity.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        // Throwing the error here tells Volley to stop, so a failed request is never sent again,
        // whatever the status code.
        SessionRetryPolicy.<RuntimeException>rethrow(volleyError);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }
}
