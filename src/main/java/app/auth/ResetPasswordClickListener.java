/*
 * Decides what a tap on the reset-password screen's action text does. If the label contains
 * "Generate Again" and generation is allowed, it resubmits using the activity's token. Otherwise,
 * any status but "expired" returns to the login screen. An expired status reads the stored app
 * config and routes by screen lock, login state, user type and layout, then finishes the activity.
 */
package app.auth;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import lorvabex.activity.DomainActivity;
import lorvabex.activity.LoginActivity;
import lorvabex.activity.ResetPasswordActivity;
import lorvabex.admin.activity.AdminActivity;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.intro.SingleIntroActivity;
import lorvabex.common.lock.AppLockOptionActivity;

import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResetPasswordClickListener implements View.OnClickListener {
    public final TextView textView;
    public final boolean allowGenerate;
    public final ResetPasswordActivity activity;
    public final String status;

    public ResetPasswordClickListener(TextView textView, boolean allowGenerate,
                               ResetPasswordActivity activity, String status){
        this.textView = textView;
        this.allowGenerate = allowGenerate;
        this.activity = activity;
        this.status =  status;
    }

    @Override
    public final void onClick(View view) {
        String text = textView.getText().toString();
        // The match is case-sensitive because ignoreCase is false, so "generate again" in
        // lowercase does not count.
        boolean isGenerateAgain = StringsKt.contains(text, "Generate Again", false);
        if (isGenerateAgain && allowGenerate) {
            String key = activity.token;
            // A null or empty token means nothing is sent, and the click has no effect.
            if (!(key == null || key.length() == 0)) {
                String userKey = activity.token;
                String.valueOf(activity.binding.etPassword1.getText());
                // Submits the token with the second password field's text. String.valueOf turns a
                // null Editable into "null" rather than throwing.
                activity.submitNewPassword(userKey, String.valueOf(activity.binding.etPassword2.getText()));
            }
        } else if (!StringsKt.equals(status, "expired", false)) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
            activity.finish();
        } else {
            JSONObject config = null;
            try {
                // A missing or empty config string, or the literal "null" in any case, yields an
                // empty object. Later optString("layout") calls then return "" and the default
                // screens are chosen.
                if (!TextUtils.isEmpty(activity.session.getAppConfig())
                        && !StringsKt.equals(activity.session.getAppConfig(), "null", true)) {
                    config = new JSONObject(activity.session.getAppConfig());
                } else {
                    config = new JSONObject();
                }
            } catch (JSONException e) {
                // config stays null and the default layout is used
            }

            // NEW_TASK | CLEAR_TOP | NO_ANIMATION | CLEAR_TASK
            if (activity.session.isScreenLockEnabled()) {
                // Screen lock is checked before login state. The lock screen receives type
                // "verify_lock" and callFrom "splash" extras.
                Intent intent = new Intent(activity.getApplicationContext(), AppLockOptionActivity.class);
                // NEW_TASK together with CLEAR_TASK clears the existing back stack, so Back cannot
                // return to this flow.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.putExtra("type", "verify_lock");
                intent.putExtra("callFrom", "splash");
                activity.startActivity(intent);
            } else if (!activity.session.isLoggedIn()) {
                // Any user who is not logged in goes back to domain selection.
                Intent intent = new Intent(activity.getApplicationContext(), DomainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.startActivity(intent);
            } else if (activity.session.isLoggedIn()
                    && "broker".equals(activity.session.getUserType())) {
                // Only layout "2" (case-insensitive) sends a broker to the single intro screen. A
                // null config or an empty layout makes isEmpty true, and any other value fails the
                // equals test, so both open BrokerActivity.
                if (TextUtils.isEmpty(config != null ? config.optString("layout") : null)
                        || !StringsKt.equals(config != null ? config.optString("layout") : null, "2", true)) {
                    Intent intent = new Intent(activity.getApplicationContext(), BrokerActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    activity.startActivity(intent);
                } else {
                    // This intent has no flags, so the current task is kept and only this activity
                    // is closed below.
                    Intent intent = new Intent(activity.getApplicationContext(), SingleIntroActivity.class);
                    activity.startActivity(intent);
                }
            } else if (activity.session.isLoggedIn()
                    && "admin".equals(activity.session.getUserType())) {
                // Admins skip the layout check.
                Intent intent = new Intent(activity.getApplicationContext(), AdminActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.startActivity(intent);
            } else if (activity.session.isLoggedIn()
                    && "client".equals(activity.session.getUserType())) {
                // Clients follow the same layout rule as brokers.
                if (TextUtils.isEmpty(config != null ? config.optString("layout") : null)
                        || !StringsKt.equals(config != null ? config.optString("layout") : null, "2", true)) {
                    Intent intent = new Intent(activity.getApplicationContext(), ClientActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    activity.startActivity(intent);
                } else {
                    Intent intent = new Intent(activity.getApplicationContext(), SingleIntroActivity.class);
                    activity.startActivity(intent);
                }
            } else if (TextUtils.isEmpty(config != null ? config.optString("layout") : null)
                    || !StringsKt.equals(config != null ? config.optString("layout") : null, "2", true)) {
                Intent intent = new Intent(activity.getApplicationContext(), BrokerActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.startActivity(intent);
            } else {
                Intent intent = new Intent(activity.getApplicationContext(), SingleIntroActivity.class);
                activity.startActivity(intent);
            }
            // Runs after every branch of the expired path, so the reset screen closes whichever
            // screen was opened.
            activity.finish();
        }
    }
}
