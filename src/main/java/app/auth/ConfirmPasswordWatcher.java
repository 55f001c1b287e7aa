/*
 * Recomputes the reset-password form state each time the watched text changes, with all state kept
 * in the activity's binding. It clears the confirm-field error, then compares the edited text with
 * the new-password field and applies the 15-character limit. Finally it enables or disables
 * errorText using ResetPasswordActivity.applyPasswordRules.
 */
package app.auth;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;

import com.selvevik.mobile.app.R;
import com.google.android.material.textfield.TextInputLayout;

import app.api.AppUtilsKt;
import lorvabex.activity.ResetPasswordActivity;

public final class ConfirmPasswordWatcher implements TextWatcher {
    public final ResetPasswordActivity activity;

    public ConfirmPasswordWatcher(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {}

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {}

    @Override
    public final void afterTextChanged(Editable editable) {

        /* clear confirm password error */
        TextInputLayout confirmPasswordLayout = activity.binding.etPasswordLayout2;
        // Cleared first so a stale mismatch message goes away once the fields agree or the confirm
        // field is emptied.
        AppUtilsKt.clearError(confirmPasswordLayout);

        boolean passwordMatch = true;
        /* confirm password match check */
        if (String.valueOf(activity.binding.etPassword2.getText()).length() > 0) {
            String confirmPassword = String.valueOf(editable);
            String newPassword = String.valueOf(activity.binding.etPassword1.getText());

            if (confirmPassword.equals(newPassword)) {
                /* passwords match — still check max length */
                passwordMatch = newPassword.length() <= 15;
            } else {
                TextInputLayout layout = activity.binding.etPasswordLayout2;
                String msg = activity.getString(R.string.passwords_do_not_match);
                AppUtilsKt.showError(layout, msg);
                passwordMatch = false;
            }
        } else {
            /* confirm password empty — still check max length */
            passwordMatch = String.valueOf(activity.binding.etPassword1.getText()).length() <= 15;
        }
        /* apply password rules */
        String password = String.valueOf(activity.binding.etPassword1.getText());
        if (ResetPasswordActivity.applyPasswordRules(activity, password) && passwordMatch) {
            activity.binding.errorText.setEnabled(true);
            activity.binding.errorText.setBackground(ContextCompat.getDrawable(activity, R.drawable.background_blue));
        } else {
            activity.binding.errorText.setEnabled(false);
            activity.binding.errorText.setBackground(ContextCompat.getDrawable(activity, R.drawable.btn_disable));
        }
    }
}
