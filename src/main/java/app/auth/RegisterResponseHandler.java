/*
 * Handles the server's answer to the user-name availability check during registration. First it
 * re-enables touch on the activity. On status 0 with result.data equal to 1 it calls registerUser
 * with the captured form values. Otherwise it hides the loading indicator, restores the sign-up
 * button text and shows an error snackbar under the user-name field. A taken name and a failed
 * status differ only in the message, and a parse failure takes the same path as a failed status.
 */
package app.auth;

import android.view.WindowManager;
import com.selvevik.mobile.app.R;
import com.google.android.material.textfield.TextInputLayout;

import lorvabex.activity.RegisterActivity;

import org.json.JSONObject;

import app.api.AppUtils;
import app.databinding.AccountFormBinding;
import kotlin.jvm.internal.Intrinsics;
import com.android.volley.Response;

public final class RegisterResponseHandler implements Response.Listener {
    public final RegisterActivity activity;
    public final String email;
    public final String name;
    public final String password;
    public final String phone;

    /**
     * The parameter order is email, phone, name, password, unlike the field order, so callers must
     * pass phone second.
     */
    public RegisterResponseHandler(RegisterActivity activity, String email, String phone, String name, String password) {
        this.activity = activity;
        this.email = email;
        this.phone = phone;
        this.name = name;
        this.password = password;
    }

    @Override
    public final void onResponse(Object obj) {
        RegisterActivity activity = this.activity;
        String email = this.email;
        String phone = this.phone;
        String name = this.name;
        String password = this.password;
        String response = (String) obj;
        int requestCode = RegisterActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(email, "$email");
        Intrinsics.checkNotNullParameter(phone, "$phone");
        Intrinsics.checkNotNullParameter(name, "$name");
        Intrinsics.checkNotNullParameter(password, "$password");
        // Runs before parsing, so the screen takes touches again on every outcome, including a
        // body that is not JSON.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        try {
            JSONObject json = new JSONObject(response);
            TextInputLayout layout;
            String message;
            if (json.optInt("status") == 0) {
                // optJSONObject gives null when "result" is missing, and the null check then
                // routes a status-0 reply to the already-taken message.
                JSONObject result = json.optJSONObject("result");
                // "data" == 1 means the user name is still free
                if (result != null && result.optInt("data") == 1) {
                    activity.registerUser(email, phone, name, password);
                    return;
                }
                AccountFormBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.loadingIndicator.hide();
                // The binding is read again before each use, with the same lateinit guard each
                // time.
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.submitButton.setText(activity.getString(R.string.sign_up_btn_txt));
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                layout = binding.firstInputLayout;
                Intrinsics.checkNotNullExpressionValue(layout, "tilUserName");
                // Status 0 with data other than 1, or with no result object, is reported as the
                // name being taken.
                message = activity.getString(R.string.error_already_taken);
            } else {
                AccountFormBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.loadingIndicator.hide();
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.submitButton.setText(activity.getString(R.string.sign_up_btn_txt));
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                layout = binding.firstInputLayout;
                Intrinsics.checkNotNullExpressionValue(layout, "tilUserName");
                // A non-zero status gets the generic try-again message, not the already-taken one.
                message = activity.getString(R.string.txt_error_please_try_again_later);
            }
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            AppUtils.showErrorSnackbar(layout, message, activity);
        } catch (Exception ignored) {
            // Here a null binding is skipped rather than thrown, so a parse error before the
            // layout exists ends quietly.
            AccountFormBinding binding = activity.binding;
            if (binding != null) {
                binding.loadingIndicator.hide();
                binding.submitButton.setText(activity.getString(R.string.sign_up_btn_txt));
                AppUtils.showErrorSnackbar(binding.firstInputLayout, activity.getString(R.string.txt_error_please_try_again_later), activity);
            }
        }
    }
}
