/*
 * Covers the failure side of login. A cancelled task resumes the same flow that
 * LoginResultCallback.onComplete resumes. A Volley error restores the screen and passes the error
 * to AppUtils with the activity's domain and base path.
 */
package app.auth;

import android.view.View;

import app.api.AppUtils;
import app.api.ProgressHelper;
import lorvabex.activity.LoginActivity;
import com.google.android.gms.tasks.OnCanceledListener;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class LoginStateCallback implements OnCanceledListener, Response.ErrorListener {
    public final LoginActivity loginActivity;

    public LoginStateCallback(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onCanceled() {
        // Cancellation still moves on, and useAlternateFlow picks the branch.
        if (loginActivity.useAlternateFlow) {
            loginActivity.continueAlternateFlow(false);
        } else {
            loginActivity.continueLogin(false);
        }
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // The progress indicator is hidden and the main layout shown again before the error is
        // handled, so the form can be used after a failed request.
        ProgressHelper.hide();
        loginActivity.mainLayout.setVisibility(View.VISIBLE);
        AppUtils.handleVolleyErrorWithDomain(
                volleyError,
                loginActivity.session,
                loginActivity.getApplicationContext(),
                loginActivity.domainName,
                loginActivity.session.getBasePath());
    }
}
