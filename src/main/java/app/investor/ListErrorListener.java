/*
 * Handles a failed list request from CasOtpAuthFragment by hiding the loader, showing the list
 * container, and passing the error, session and host activity to AppUtils.handleVolleyError.
 */
package app.investor;

import android.view.View;

import app.api.AppUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error callback for the list request; does nothing once the fragment no longer passes isAdded().
 */
public final class ListErrorListener implements Response.ErrorListener {
    public final CasOtpAuthFragment fragment;

    public ListErrorListener(CasOtpAuthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        if (!fragment.isAdded()) return;
        fragment.loader.hide();
        fragment.loader.setVisibility(View.GONE);
        // The list container is shown again even on failure, so the screen does not stay on the
        // loader.
        fragment.listContainer.setVisibility(View.VISIBLE);
        AppUtils.handleVolleyError(volleyError, fragment.userSession, fragment.hostActivity, "");
    }
}
