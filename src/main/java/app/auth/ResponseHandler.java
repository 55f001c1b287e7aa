/*
 * Handles the JSON reply of the sign-up request. It records the refresh time and restores the
 * form's touch, loading indicator and button label. Then it either clears the application's
 * referral fields and opens MobileVerificationActivity, or shows the server's message in a
 * snackbar on the submit button. MobileVerificationActivity receives the token, the submitted
 * user, password and email, and the branding.
 */
package app.auth;

import android.content.Intent;
import android.view.WindowManager;

import com.android.volley.Response;
import com.selvevik.mobile.app.R;

import org.json.JSONObject;

import app.api.AppUtils;
import lorvabex.activity.AppApplication;
import lorvabex.activity.MobileVerificationActivity;
import lorvabex.activity.RegisterActivity;

/**
 * Reply to the sign-up request (stepNo 1): the account is made and an OTP sent to the mobile, so
 * the mobile OTP screen opens with the token; a refusal shows the server's message.
 */
public final class ResponseHandler implements Response.Listener<JSONObject> {
    public final RegisterActivity activity;
    public final AppApplication application;
    public final JSONObject user;
    public final String email;

    public ResponseHandler(RegisterActivity activity, AppApplication application, JSONObject user, String email) {
        this.activity = activity;
        this.application = application;
        this.user = user;
        this.email = email;
    }

    @Override
    public void onResponse(JSONObject response) {
        AppUtils.saveRefreshTime(activity.session);
        // These three UI resets run before the status check, so the form is usable again after
        // either outcome.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        activity.binding.loadingIndicator.hide();
        activity.binding.submitButton.setText(activity.getString(R.string.sign_up_btn_txt));
        JSONObject result = response.optJSONObject("result");
        // A status of 0 with no result object is handled as a refusal.
        if (response.optInt("status") == 0 && result != null) {
            // The referral is used up by this sign-up.
            application.referredByUid = "";
            application.referredByLevelNo = "";
            Intent intent = new Intent(activity.getApplicationContext(), MobileVerificationActivity.class);
            intent.putExtra("token", result.optString("token"));
            // The whole submitted user is passed on as JSON text, alongside its password as a
            // separate extra.
            intent.putExtra("userData", user.toString());
            intent.putExtra("pass", user.optString("password"));
            intent.putExtra("email", email);
            intent.putExtra("domain_name", activity.domainName);
            intent.putExtra("logoPath", activity.logoPath);
            activity.startActivity(intent);
        } else {
            AppUtils.showErrorSnackbar(activity.binding.submitButton, response.optString("message"), activity);
        }
    }
}
