/*
 * Revalidates the reset-password form whenever the new-password text changes, keeping all state in
 * the activity's binding. It enforces a 15-character limit, compares the text against the confirm
 * field, and sets or clears the errors on both layouts. errorText is enabled only when
 * ResetPasswordActivity.applyPasswordRules accepts the text and both checks pass.
 */
package app.auth;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;

import com.selvevik.mobile.app.R;
import com.google.android.material.textfield.TextInputLayout;

import app.api.AppUtilsKt;
import lorvabex.activity.ResetPasswordActivity;

public final class NewPasswordWatcher implements TextWatcher {
    public final ResetPasswordActivity activity;

    public NewPasswordWatcher(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {}

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {}

    @Override
    public final void afterTextChanged(Editable editable) {

        boolean lengthValid = true;

        // clear error
        TextInputLayout newPasswordLayout = activity.binding.etPasswordLayout1;
        // Cleared before the checks so an error from an earlier edit does not linger once the text
        // is valid.
        AppUtilsKt.clearError(newPasswordLayout);

        // max length check
        if (String.valueOf(editable).length() > 15) {
            TextInputLayout newPasswordLayout2 = activity.binding.etPasswordLayout1;
            String string = activity.getString(R.string.password_max_length_error);
            AppUtilsKt.showError(newPasswordLayout2, string);
            lengthValid = false;
        }

        // confirm password check
        boolean isMatch = true;

        // The comparison runs only when the confirm field has text; with it empty, isMatch stays
        // true.
        if (String.valueOf(activity.binding.etPassword2.getText()).length() > 0) {

            boolean match = String.valueOf(editable)
                    .equals(String.valueOf(activity.binding.etPassword2.getText()));

            if (!match) {
                TextInputLayout confirmLayout = activity.binding.etPasswordLayout2;
                String string = activity.getString(R.string.passwords_do_not_match);
                AppUtilsKt.showError(confirmLayout, string);
                isMatch = false;
            }

        }

        // Also reached when the confirm field is empty, which clears any mismatch error left on
        // it.
        if (isMatch) {
            TextInputLayout confirmLayout = activity.binding.etPasswordLayout2;
            AppUtilsKt.clearError(confirmLayout);
        }

        // apply password rules
        String text = String.valueOf(editable);
        // All three conditions must hold. applyPasswordRules is evaluated first, whatever the
        // other two results are.
        if (ResetPasswordActivity.applyPasswordRules(activity, text) && isMatch && lengthValid) {
            activity.binding.errorText.setEnabled(true);
            activity.binding.errorText.setBackground(ContextCompat.getDrawable(activity, R.drawable.background_blue));
        } else {
            activity.binding.errorText.setEnabled(false);
            activity.binding.errorText.setBackground(ContextCompat.getDrawable(activity, R.drawable.btn_disable));
        }
    }
}
