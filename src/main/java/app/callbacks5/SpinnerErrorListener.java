/*
 * Sends errors from PerformanceFragment's requests to the shared Volley error handler, and ignores
 * them once the fragment is no longer added.
 */
package app.callbacks5;

import app.api.AppUtils;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error listener for PerformanceFragment requests.
 * Delegates to AppUtils.handleVolleyError() while the fragment is added.
 */
public final class SpinnerErrorListener implements Response.ErrorListener {

    public final PerformanceFragment owner;

    public SpinnerErrorListener(PerformanceFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        PerformanceFragment performanceFragment = this.owner;
        // Without this check, an error that arrives after the fragment is detached would still be
        // handled for a screen that is gone.
        if (!performanceFragment.isAdded()) {
            return;
        }
        AppUtils.handleVolleyError(volleyError, performanceFragment.session, performanceFragment.hostActivity, "");
    }
}
