/*
 * Passes Volley errors from ReportFragment requests to AppUtils.handleVolleyError with that
 * fragment's session and context, and ignores them once the fragment is no longer added to its
 * activity.
 */
package app.portfolio;

import app.api.AppUtils;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ApiResponseListener implements Response.ErrorListener {
    public final ReportFragment fragment;

    public ApiResponseListener(ReportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        if (!this.fragment.isAdded()) {
            return;
        }
        ReportFragment fragment = this.fragment;
        AppUtils.handleVolleyError(volleyError, fragment.userSession, fragment.context, "");
    }
}
