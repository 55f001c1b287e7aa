/*
 * Decides where the splash screen goes after a login request answers. A true "Status" stores the
 * whole response as user data and continues through performLogin with the values captured at
 * construction. Otherwise the user data is blanked and control goes, in this order, to password
 * reset, remembered mobile login, remembered credential login, or the login screen.
 */
package app.auth;

import android.content.Intent;
import android.view.View;

import lorvabex.activity.ResetPasswordActivity;
import lorvabex.activity.SplashActivity;

import java.util.Objects;

import org.json.JSONObject;

import com.android.volley.Response;

public final class SplashLoginListener implements Response.Listener {

    public final SplashActivity activity;
    public final String userName;
    public final Boolean resetRequired;
    public final String token;
    public final String mobileNumber;
    public final String password;

    public SplashLoginListener(SplashActivity activity, String userName, Boolean resetRequired, String token, String mobileNumber, String password) {
        this.activity = activity;
        this.userName = userName;
        this.resetRequired = resetRequired;
        this.token = token;
        this.mobileNumber = mobileNumber;
        this.password = password;
    }

    @Override
    public final void onResponse(Object response) {
        JSONObject responseObject = (JSONObject) response;
        activity.progressBar.setVisibility(View.GONE);
        Objects.toString(responseObject);
        // optBoolean returns false when Status is missing or not a boolean, so such responses take
        // the failure path.
        boolean successStatus = responseObject.optBoolean("Status");

        if (successStatus) {
            activity.session.saveUserData(responseObject.toString());
            activity.performLogin(this.userName, this.resetRequired, this.token, this.mobileNumber, this.password);
            return;
        }
        activity.session.saveUserData("");
        // resetRequired is unboxed here, so it must be non-null on this path.
        if (this.resetRequired) {
            Intent iResetPasswordActivity = new Intent(activity, ResetPasswordActivity.class);
            iResetPasswordActivity.putExtra("token", this.token);
            iResetPasswordActivity.putExtra("domain_name", activity.session.getDomain());
            activity.startActivity(iResetPasswordActivity);
            // Finishing the splash activity removes it from the back stack, so back navigation
            // does not return to it.
            activity.finish();
            return;
        }

        if (activity.session.isRememberMe()) {
            // The mobile number is trimmed, so one made only of spaces falls through to the
            // credential check; username and password are not trimmed.
            if (!activity.session.getMobile().trim().isEmpty()) {
                activity.loginWithMobile();
                return;
            } else if (!activity.session.getUserName().isEmpty() && !activity.session.getPassword().isEmpty()) {
                activity.loginWithCredentials();
                return;
            }
        }
        activity.navigateToLogin();
    }
}
