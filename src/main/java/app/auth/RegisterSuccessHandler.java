/*
 * Handles the JSON reply of a sign-up step. It makes the sign-up window touchable again, then
 * either opens InitiateEmailVerification or shows the server's message in the application's alert
 * dialog. On success it passes the result, its token, the password from the submitted user, the
 * branding and the email.
 */
package app.auth;

import android.content.Intent;
import android.view.WindowManager;

import com.android.volley.Response;

import org.json.JSONObject;

import lorvabex.activity.AppApplication;
import lorvabex.activity.InitiateEmailVerification;
import lorvabex.activity.RegisterActivity;

/**
 * Reply to the sign-up OTP step (stepNo 2): accepted, the email is verified next; refused, the
 * server's message is shown.
 */
public final class RegisterSuccessHandler implements Response.Listener<JSONObject> {
    public final RegisterActivity activity;
    public final JSONObject user;
    public final String otp;
    public final String email;

    public RegisterSuccessHandler(RegisterActivity activity, JSONObject user, String otp, String email) {
        this.activity = activity;
        this.user = user;
        this.otp = otp;
        this.email = email;
    }

    @Override
    public void onResponse(JSONObject response) {
        // Runs before the status check, so the window accepts touches again whether the step
        // succeeded or not.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        JSONObject result = response.optJSONObject("result");
        // Status 0 with no result object is handled as a refusal.
        if (response.optInt("status") == 0 && result != null) {
            Intent intent = new Intent(activity.getApplicationContext(), InitiateEmailVerification.class);
            intent.putExtra("result", result.toString());
            intent.putExtra("token", result.optString("token"));
            // The password is taken from the user JSON given at construction, not from the reply.
            intent.putExtra("pass", user.optString("password"));
            intent.putExtra("domain_name", activity.domainName);
            intent.putExtra("logoPath", activity.logoPath);
            intent.putExtra("email", email);
            activity.startActivity(intent);
        } else {
            ((AppApplication) activity.getApplication()).showAlertDialog(activity, "Message", response.optString("message"), "message");
        }
    }
}
