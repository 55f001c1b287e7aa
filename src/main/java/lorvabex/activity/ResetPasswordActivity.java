/*
 * Lets a user set a new password from a reset token. onCreate takes the domain and token from the
 * intent, falling back to the session's domain, and at once sends a Volley request to validate the
 * token. It then attaches watchers to both password fields; those watchers feed
 * applyPasswordRules, which colors five rule labels. Tapping the changePsw control checks that
 * both fields have text, then submitNewPassword posts the encoded password together with the
 * token. showStatusSheet reports success or failure in a bottom sheet that cannot be dismissed,
 * and its button gets a ResetPasswordClickListener. Each request gets its own queue, which stops
 * once that request finishes.
 */
package lorvabex.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.util2.ListenerAdapter;
import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.ProgressHelper;
import app.api.UserSession;
import app.auth.ResetPasswordRequest2;
import app.auth.ConfirmPasswordWatcher;
import app.auth.NewPasswordWatcher;
import app.auth.ResetPasswordClickListener;
import app.auth.ResetSessionErrorHandler;
import app.auth.ScheduledBaseActivity;
import app.auth.SessionExpiryHandler;
import app.auth.ResetPasswordRequest;
import app.callbacks3.CallbackDispatcher;
import app.callbacks3.ErrorListener;
import app.databinding.TextInputFormBinding;
import app.callbacks4.ResponseHandler;
import app.session.SessionUtils;

import com.selvevik.mobile.app.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputLayout;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResetPasswordActivity extends ScheduledBaseActivity implements View.OnClickListener {
    public static final int DEFAULT_INDEX = 0;
    public String domainName = "";
    public UserSession session;
    public TextInputFormBinding binding;
    public String token="";
    /**
     * Filled in onCreate with five labels. Its order must match the list from
     * AppUtils.getPasswordRules, because labels and rules are paired by position.
     */
    public List<? extends TextView> passwordRulesTextViewList;

    /**
     * Shows every password rule in the text views, colored by whether the password meets it,
     * and returns true when all rules are met.
     */
    public static final boolean applyPasswordRules(ResetPasswordActivity activity, String password) {
        // Rule i is paired with label i. The list must therefore hold at least as many entries as
        // there are labels, or get() throws IndexOutOfBoundsException.
        List rules = AppUtils.getPasswordRules(activity, password);
        int i = 0;
        boolean allValid = true;
        for (TextView ruleView : activity.passwordRulesTextViewList) {
            int index = i++;
            AppUtils.PasswordValidation rule = (AppUtils.PasswordValidation) rules.get(index);
            ruleView.setText(rule.message);
            int color;
            // An empty password shows every label in the neutral color and never clears allValid,
            // so the method returns true for "". For "abc", with rule 1 met and rule 2 not, label
            // 1 turns green, label 2 turns red, and the result is false.
            if (password.length() == 0) {
                color = androidx.core.content.ContextCompat.getColor(activity, R.color.textColorPrimary);
            } else if (!rule.isValid) {
                color = androidx.core.content.ContextCompat.getColor(activity, R.color.errorColor);
                allValid = false;
            } else {
                color = androidx.core.content.ContextCompat.getColor(activity, R.color.marketGreen);
            }
            ruleView.setTextColor(color);
        }
        return allValid;
    }

    @Override
    public void onClick(final View v) {
        // A null view gives a null id, and then neither branch below reacts.
        Integer viewId;
        if (v != null) {
            viewId = v.getId();
        } else {
            viewId = null;
        }
        // A view other than changePsw is handled only if it is the back icon; any other id is
        // ignored.
        if (viewId == null || viewId.intValue() != R.id.changePsw) {
            if (viewId != null && viewId.intValue() == R.id.ivBack) {
                this.onBackPressed();
            }
        } else {
            TextInputLayout textInputLayout;
            Resources resources;
            int messageRes;
            // The new-password field is checked after trimming, so text made only of spaces counts
            // as empty and puts the error on the first layout.
            if (TextUtils.isEmpty(kotlin.text.StringsKt.trim(String.valueOf(this.binding.etPassword1.getText())).toString())) {
                textInputLayout = this.binding.etPasswordLayout1;
                resources = this.getResources();
                messageRes = R.string.sign_up_error_password;
            } else if (!TextUtils.isEmpty(kotlin.text.StringsKt.trim(String.valueOf(this.binding.etPassword2.getText())).toString())) {
                String.valueOf(this.binding.etPassword1.getText());
                this.submitNewPassword(this.token, String.valueOf(this.binding.etPassword2.getText()));
                return;
            } else {
                textInputLayout = this.binding.etPasswordLayout2;
                resources = this.getResources();
                messageRes = R.string.sign_up_error_cnf_password;
            }
            // Reached only by the two empty-field cases; the message goes on whichever layout was
            // picked above.
            final String string = resources.getString(messageRes);
            textInputLayout.setErrorEnabled(true);
            textInputLayout.setError(string);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_reset_password);
        this.binding = (TextInputFormBinding) viewDataBinding;
        this.session = UserSession.getInstance(this);
        // These five labels are the targets applyPasswordRules colors, in this fixed order.
        TextView[] ruleViews = {
            binding.included.label1,
            binding.included.label2,
            binding.included.label3,
            binding.included.label4,
            binding.included.label5
        };
        passwordRulesTextViewList = kotlin.collections.ArraysKt.asList(ruleViews);
        final String pass = "";
        // Rules for the empty string are fetched only for their messages; every label starts in
        // the neutral text color.
        final List defaultRules = AppUtils.getPasswordRules(this,pass);
        int i = 0;

        for (TextView rule : passwordRulesTextViewList) {
            int index = i++;

            AppUtils.PasswordValidation red = (AppUtils.PasswordValidation) defaultRules.get(index);
            rule.setText(red.message);

            rule.setTextColor(androidx.core.content.ContextCompat.getColor(
                    this,
                    R.color.textColorPrimary
            ));
        }
        Intent intent = this.getIntent();
        String stringExtra;
        if (intent != null && intent.hasExtra("domain_name")) {
            stringExtra = intent.getStringExtra("domain_name");
        } else {
            stringExtra = session.getDomain();
        }
        // Throws NullPointerException when neither the intent extra nor the session supplies a
        // domain.
        this.domainName = Objects.requireNonNull(stringExtra);
        // The token defaults to the empty string when the intent has no "token" extra.
        String resetToken = pass;
        if (intent != null && intent.hasExtra("token")) {
            resetToken = Objects.requireNonNull(intent.getStringExtra("token"));
        }
        this.token = resetToken;
        ProgressHelper.show(this);
        String subDomain = session.getBasePath();
        String tokenPath = ApiEndpoints.validateTokenPath;
        String selectedUser = SessionUtils.getSelectedUser(session);
        String validateUrl = "https://" + domainName + subDomain + tokenPath + "token=" + resetToken
                + "&selectedUser=" + selectedUser;
        CallbackDispatcher responseListener = new CallbackDispatcher(6, this);
        ErrorListener errorListener = new ErrorListener(13, this);
        Request validateRequest = new ResetPasswordRequest(validateUrl, this, responseListener, errorListener);
        // Retries and errors for the validation call are governed by SessionExpiryHandler instead
        // of Volley's default policy.
        validateRequest.setRetryPolicy(new SessionExpiryHandler(this));
        RequestQueue queue = Volley.newRequestQueue(this, null);
        // The queue is created for this single request, and stopping it once the request finishes
        // ends its worker threads.
        queue.addRequestFinishedListener(r -> queue.stop());
        // Caching is off, so each launch checks the token with the server again.
        validateRequest.setShouldCache(false);
        queue.add(validateRequest);
        // Both views route to onClick, which acts only on the changePsw and ivBack ids.
        binding.errorText.setOnClickListener(this);
        binding.icon.setOnClickListener(this);
        TextView etPassword1 = binding.etPassword1;
        etPassword1.addTextChangedListener(new NewPasswordWatcher(this));

        TextView etPassword2 = binding.etPassword2;
        etPassword2.addTextChangedListener(new ConfirmPasswordWatcher(this));

    }


    public final void showStatusSheet(String value, boolean success) {
        // No sheet is built when the activity is finishing, which avoids attaching a dialog window
        // to a closing activity.
        if (!this.isFinishing()) {
            BottomSheetDialog dialog = new BottomSheetDialog(this);
            dialog.setContentView(R.layout.frag_reset_psw_status);
            final TextView changePsw = dialog.findViewById(R.id.changePsw);
            final ImageView ivLogo = dialog.findViewById(R.id.ivlogo);
            TextView text1 = dialog.findViewById(R.id.tvText1);
            TextView status = dialog.findViewById(R.id.tv_status);
            dialog.show();
            // The sheet cannot be dismissed by Back or an outside tap; its button is the only way
            // out.
            dialog.setCancelable(false);
            // The success flag chooses the image and three texts: success offers a return to
            // login, failure offers to generate a new request.
            if (success) {
                if (ivLogo != null) {
                    ivLogo.setImageResource(R.drawable.reset_psw_mobile);
                }
                if (text1 != null) {
                    text1.setText(getString(R.string.password_reset));
                }
                if (status != null) {
                    status.setText(getString(R.string.your_password_has_been_successfully_changed));
                }
                if (changePsw != null) {
                    changePsw.setText(getString(R.string.return_to_login));
                }

            } else {
                if (ivLogo != null) {
                    ivLogo.setImageResource(R.drawable.reset_psw_failed);
                }
                if (text1 != null) {
                    text1.setText(getString(R.string.request_unsuccessful));
                }
                if (status != null) {
                    status.setText(getString(R.string.request_is_invalid_or_expired));
                }
                if (changePsw != null) {
                    changePsw.setText(getString(R.string.generate_again));
                }

            }
            if (changePsw != null) {
                // The listener gets the button, the success flag and the caller's value, so its
                // action can differ by outcome.
                changePsw.setOnClickListener(new ResetPasswordClickListener(changePsw, success, this, value));
            }

        }
    }


    public final void submitNewPassword(String resetToken, final String newPassword) {
        ProgressHelper.show(this);

        // If session is null, string concatenation inserts the literal "null" where the base path
        // would be.
        String changePasswordUrl = "https://" + this.domainName
                + (this.session != null ? this.session.getBasePath() : null) + ApiEndpoints.changePasswordPath;
        JSONObject jobReq = new JSONObject();
        // The password is never sent as typed; it is passed through
        // AppUtils.encodeWithRandomPrefix, and "isEncryption" is sent as true alongside it.
        String encodedPassword = AppUtils.encodeWithRandomPrefix(newPassword);
        try {
            jobReq.put("password", encodedPassword);
            jobReq.put("token", resetToken);
            jobReq.put("isEncryption", true);
            JSONObject jSONObject = new JSONObject();
            // selectedUser is sent as an empty JSON object, unlike the validation URL, which
            // carries the session's selected user.
            jobReq.put("selectedUser", jSONObject);
        } catch (final JSONException jSONException) {

        }
        final ResponseHandler successListener = new ResponseHandler(7, this);
        ListenerAdapter errorListener = new ListenerAdapter(7, this);

        final Request jsonObjReq = new ResetPasswordRequest2(changePasswordUrl, jobReq, this, successListener, errorListener);
        jsonObjReq.setRetryPolicy(new ResetSessionErrorHandler(this));
        // As with validation, a dedicated queue is stopped after its one request finishes, and
        // caching is disabled.
        final RequestQueue queue = Volley.newRequestQueue(this, null);
        queue.addRequestFinishedListener(r -> queue.stop());
        jsonObjReq.setShouldCache(false);
        queue.add(jsonObjReq);
    }
}
