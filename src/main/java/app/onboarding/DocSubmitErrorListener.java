/*
 * Handles a failed DocSubmitActivity request. It hides the progress bar, then passes the error,
 * the activity's session and the application context to AppUtils.handleVolleyError, with an empty
 * last argument.
 */
package app.onboarding;

import android.content.Context;
import android.view.View;

import lorvabex.common.onboarding.DocSubmitActivity;

import java.util.Objects;

import app.api.AppUtils;
import app.api.UserSession;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error listener for DocSubmitActivity requests: hides the progress bar and
 * passes the error to AppUtils.handleVolleyError.
 */
public final class DocSubmitErrorListener implements Response.ErrorListener {

    public final int mode;
    public final DocSubmitActivity activity;

    public DocSubmitErrorListener(DocSubmitActivity activity, int mode) {
        this.mode     = mode;
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Both branches run identical steps, so the mode value does not change what happens.
        switch (mode) {

            case 0: {
                // The bar is hidden first, so it is gone even when a null error or session makes
                // the checks below throw.
                activity.binding.progressBar.setVisibility(View.GONE);
                Objects.requireNonNull(error);
                UserSession session = activity.session;
                Objects.requireNonNull(session);
                Context applicationContext = activity.getApplicationContext();
                AppUtils.handleVolleyError(error, session, applicationContext, "");
                break;
            }

            default: {
                activity.binding.progressBar.setVisibility(View.GONE);
                Objects.requireNonNull(error);
                UserSession session = activity.session;
                Objects.requireNonNull(session);
                Context applicationContext = activity.getApplicationContext();
                AppUtils.handleVolleyError(error, session, applicationContext, "");
                break;
            }
        }
    }
}
