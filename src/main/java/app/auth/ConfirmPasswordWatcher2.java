/*
 * Re-validates the registration form each time the confirmation field changes. It clears the old
 * error on fourthInputLayout, scrolls the form to its end and compares the confirmation with
 * thirdInput. It then enables or disables submitButton, with the matching active or inactive
 * background. The button is enabled only when RegisterActivity.isPasswordValid accepts thirdInput
 * and every local check left flag2 true.
 */
package app.auth;

import android.text.Editable;
import android.text.TextWatcher;

import com.selvevik.mobile.app.R;

import lorvabex.activity.RegisterActivity;
import androidx.core.content.ContextCompat;
import app.api.AppUtilsKt;

public final
class ConfirmPasswordWatcher2 implements TextWatcher {
    public final RegisterActivity activity;

    public ConfirmPasswordWatcher2(RegisterActivity activity) {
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
                activity.binding.fourthInputLayout);

        activity.binding.scrollView.smoothScrollTo(0, activity.binding.scrollView.getBottom());

        // flag2 starts true, so an empty confirmation field raises no mismatch and leaves the
        // decision to the length and validity checks.
        boolean flag2 = true;

        // A mismatch is only reported once something has been typed. For example, thirdInput
        // "secret12" with confirmation "secret1" shows the error and disables the button.
        if (String.valueOf(editable).length() > 0
                && !String.valueOf(editable).equals(String.valueOf(activity.binding.thirdInput.getText()))) {

            AppUtilsKt.showError(
                    activity.binding.fourthInputLayout,
                    activity.getString(R.string.passwords_do_not_match)
            );
            flag2 = false;
        } else {

            // maximum password length
            if (String.valueOf(activity.binding.thirdInput.getText()).length()
                    > 15) {
                // A thirdInput longer than 15 characters disables the button here without showing
                // any error in this field.
                flag2 = false;
            }
        }

        if (RegisterActivity.isPasswordValid(activity, String.valueOf(activity.binding.thirdInput.getText()))
                && flag2) {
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
