/*
 * Volley error listener for BrokerDashboardFragment requests that hands each error to
 * AppUtils.handleVolleyError with an empty last argument. switchField 0 passes the fragment's
 * context. Any other value first hides ProgressHelper's indicator and passes the host activity
 * instead. Both paths do nothing once the fragment is no longer added.
 */
package app.dashboard2;

import android.app.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.Objects;

import app.api.AppUtils;
import app.api.ProgressHelper;
import app.api.UserSession;

/**
 * Handles error responses for dashboard data fetching.
 */
public final class ResponseListener implements Response.ErrorListener {
    // Selects which error handling runs.
    public final int switchField;
    public final BrokerDashboardFragment owner;

    public ResponseListener(BrokerDashboardFragment fragment, int switchField) {
        this.switchField = switchField;
        this.owner = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        switch (switchField) {
            case 0: {
                BrokerDashboardFragment fragment = owner;
                // The isAdded guard drops errors that arrive after the fragment is detached, where
                // requireContext would throw IllegalStateException.
                if (fragment.isAdded()) {
                    Objects.requireNonNull(volleyError);
                    UserSession session = fragment.session;
                    Objects.requireNonNull(session);
                    AppUtils.handleVolleyError(volleyError, session, fragment.requireContext(), "");
                }
                return;
            }
            // The default case runs only when q0 holds, and hides the progress indicator
            // first.
            default: {
                BrokerDashboardFragment fragment = owner;
                if (fragment.isAdded()) {
                    // The indicator is hidden before the null checks, so it is cleared even when a
                    // null session or host activity then throws.
                    ProgressHelper.hide();
                    Objects.requireNonNull(volleyError);
                    UserSession session = fragment.session;
                    Objects.requireNonNull(session);
                    Activity activity = fragment.hostActivity;
                    Objects.requireNonNull(activity);
                    AppUtils.handleVolleyError(volleyError, session, activity, "");
                }
                return;
            }
        }
    }
}
