/*
 * Volley error callback that closes the progress dialog, then passes the error with the fragment's
 * session and app context to AppUtils.handleVolleyError.
 */
package app.onboarding;

import android.app.ProgressDialog;

import app.api.AppUtils;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public class ProgressErrorListener implements Response.ErrorListener {
    /** Outer fragment reference. */
    public final OnboardingFragment fragment;

    public final ProgressDialog dialog;
    public ProgressErrorListener(final OnboardingFragment fragment, final ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Dismissed first, so the dialog closes even if handleVolleyError throws.
        dialog.dismiss();

        AppUtils.handleVolleyError(error, fragment.session, fragment.getAppContext(), "");
    }
}
