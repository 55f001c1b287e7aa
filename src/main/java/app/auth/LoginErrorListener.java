/*
 * Handles a failed login request. It hides the progress indicator and makes the login button
 * visible again. It then passes the error, the activity's current message field and the session
 * base path to the domain-aware error handler.
 */
package app.auth;

import android.view.View;

import app.api.AppUtils;
import app.api.ProgressHelper;

import lorvabex.activity.LoginActivity;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class LoginErrorListener implements Response.ErrorListener {
    public final LoginActivity activity;
    public LoginErrorListener(LoginActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        ProgressHelper.hide();
        this.activity.loginButton.setVisibility(View.VISIBLE);
        AppUtils.handleVolleyErrorWithDomain(volleyError, activity.session,
                activity.getApplicationContext(),
                activity.message,
                activity.session.getBasePath());
    }
}
