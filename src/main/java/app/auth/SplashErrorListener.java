/*
 * Error listener for SplashActivity requests whose behaviour depends on type. Type 0 only forwards
 * the error to AppUtils.handleVolleyError with an empty label.
 */
package app.auth;

import android.view.View;

import lorvabex.activity.SplashActivity;

import app.api.AppUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class SplashErrorListener implements Response.ErrorListener {

    public final int type;
    public final SplashActivity activity;

    public SplashErrorListener(SplashActivity activity, int type) {
        // type is fixed at construction, so each instance always takes the same branch.
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {

        if (type == 0) {
            AppUtils.handleVolleyError(
                    volleyError,
                    activity.session,
                    activity.getApplicationContext(),
                    ""
            );

        } else {
            // Any other type, for example 1, also hides the progress bar and blanks the saved user
            // data before forwarding with the "splash" label.
            activity.progressBar.setVisibility(View.GONE);
            activity.session.saveUserData("");

            AppUtils.handleVolleyError(
                    volleyError,
                    activity.session,
                    activity.getApplicationContext(),
                    "splash"
            );
        }
    }
}
