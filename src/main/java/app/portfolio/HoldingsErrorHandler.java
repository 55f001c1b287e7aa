/*
 * Error listener for a holdings request. It hides the shared progress indicator at once, then
 * passes the error to the common Volley error handler, but only while the fragment is still
 * attached.
 */
package app.portfolio;

import app.api.AppUtils;
import app.api.ProgressHelper;

public final class HoldingsErrorHandler implements com.android.volley.Response.ErrorListener {
    public final BaseFragment2 fragment;

    public HoldingsErrorHandler(BaseFragment2 baseFragment2) {
        this.fragment = baseFragment2;
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError volleyError) {
        // Hiding comes before the isAdded check, so the indicator is cleared even after the
        // fragment has left the screen.
        ProgressHelper.hide();
        if (this.fragment.isAdded()) {
            BaseFragment2 baseFragment2 = this.fragment;
            AppUtils.handleVolleyError(volleyError, baseFragment2.userSession, baseFragment2.context, "");
        }
    }
}
