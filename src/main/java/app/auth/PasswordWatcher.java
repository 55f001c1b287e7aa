/*
 * Re-validates the registration form on each edit of the password field. It clears the old error
 * on secondInputLayout, scrolls to the form's end, then checks the length limit and the match
 * against firstInput. submitButton's enabled state and background follow
 * RegisterActivity.isPasswordValid on the new text combined with flag1. Both checks run on every
 * edit, so the length error and the mismatch error can show at the same time.
 */
package app.auth;

import android.text.Editable;
import android.text.TextWatcher;

import com.selvevik.mobile.app.R;

import lorvabex.activity.RegisterActivity;
import androidx.core.content.ContextCompat;
import app.api.AppUtilsKt;

public final class PasswordWatcher implements TextWatcher {
    public final RegisterActivity activity;

    public PasswordWatcher(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        AppUtilsKt.clearError(
                activity.binding.secondInputLayout);

        // Smooth scrolling is switched on before the scroll call, so the move to the bottom
        // animates.
        activity.binding.scrollView.setSmoothScrollingEnabled(true);
        activity.binding.scrollView.smoothScrollTo(0, activity.binding.scrollView.getBottom());

        boolean flag1 = true;

        // maximum password length
        if (String.valueOf(editable).length() > 15) {
            // Example: a 16-character password shows the length error here and sets flag1 to
            // false, so the button ends up disabled even if isPasswordValid accepts the text.
            AppUtilsKt.showError(
                    activity.binding.secondInputLayout,
                    activity.getString(R.string.password_max_length_error)
            );
            flag1 = false;
        }

        // The mismatch is reported on fourthInputLayout and cleared there when firstInput is empty
        // or equals the new text. For example, firstInput "abc" with password "abcd" sets the
        // error.
        if (String.valueOf(activity.binding.firstInput.getText()).length() > 0 &&
                !(String.valueOf(editable).equals(String.valueOf(activity.binding.firstInput.getText())))) {

            AppUtilsKt.showError(
                    activity.binding.fourthInputLayout,
                    activity.getString(R.string.passwords_do_not_match)
            );
            flag1 = false;
        } else {

            AppUtilsKt.clearError(
                    activity.binding.fourthInputLayout);
        }

        if (RegisterActivity.isPasswordValid(activity, String.valueOf(editable)) && flag1) {
            activity.binding.submitButton.setEnabled(true);
            activity.binding.submitButton.setBackground(
                    ContextCompat.getDrawable(
                            activity, R.drawable.btn_active));
        } else {
            activity.binding.submitButton.setEnabled(false);
            activity.binding.submitButton.setBackground(
                    ContextCompat.getDrawable(
                            activity, R.drawable.btn_inactive));
        }
    }
}
