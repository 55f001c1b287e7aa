package app.auth;

import android.view.View;

import app.api.AppUtils;
import app.api.ProgressHelper;

import lorvabex.activity.LoginActivity;

/**
 * Restores the login button that was hidden during the request, so the user can retry.
 */
public final class LoginErrorListener implements k3.q.a_2 {
    public final LoginActivity activity;
    public LoginErrorListener(LoginActivity activity){
        this.activity = activity;
    }

    @Override
    public final void k(k3.v_2 volleyError) {
        ProgressHelper.dismiss();
        this.activity.loginButton.setVisibility(View.VISIBLE);
        // The activity's message field is read when the error arrives, not when the listener was
        // created.
        AppUtils.handleVolleyErrorWithDomain(volleyError, activity.session,
                activity.getApplicationContext(),
                activity.message,
                activity.session.getBaseUrl());
    }
}
