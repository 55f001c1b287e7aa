package app.auth;

import android.view.View;

import app.api.AppUtils;
import app.api.ProgressHelper;
import lorvabex.activity.LoginActivity;

public final class LoginStateCallback implements c5.c_2, k3.q.a_2 {
    public final LoginActivity loginActivity;

    public LoginStateCallback(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void b() {
        // Same choice as LoginResultCallback.a: whichever flow is active is resumed, with false.
        if (loginActivity.useAlternateFlow) {
            loginActivity.continueAlternateFlow(false);
        } else {
            loginActivity.continueLogin(false);
        }
    }

    @Override
    public void k(k3.v_2 volleyError) {
        // On a request error the progress is closed and the main layout shown again, so the screen
        // is not left hidden.
        ProgressHelper.dismiss();
        loginActivity.mainLayout.setVisibility(View.VISIBLE);
        AppUtils.showVolleyError(
                volleyError,
                loginActivity.session,
                loginActivity.getApplicationContext(),
                loginActivity.rootLayout,
                loginActivity.session.getUserType());
    }
}
