/*
 * Acts as both success and error listener for an OTP send request from MobileVerificationActivity.
 * Both paths first undo the in-progress UI by hiding a loader and clearing FLAG_NOT_TOUCHABLE, so
 * the window accepts touches again. Errors then go to AppUtils.handleVolleyErrorWithDomain, and
 * responses are reported in a snackbar chosen by the JSON status field.
 */
package app.auth;

import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.selvevik.mobile.app.R;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import lorvabex.activity.MobileVerificationActivity;

import app.api.AppUtils;

import java.util.Objects;

import org.json.JSONObject;

public final class MobileVerificationListener implements Response.Listener, Response.ErrorListener {

    public final MobileVerificationActivity activity;

    // Constructor
    public MobileVerificationListener(MobileVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        this.activity.binding.loaderPrimary.hide();
        this.activity.binding.btnSubmit.setText(activity.getString(R.string.verify));
        this.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        // Throws NullPointerException for a null error before delegating, and only after the UI
        // has already been restored.
        Objects.requireNonNull(volleyError);
        AppUtils.handleVolleyErrorWithDomain(volleyError, Objects.requireNonNull(this.activity.session), this.activity.getApplicationContext(), this.activity.domainName, Objects.requireNonNull(this.activity.session).getBasePath());
    }

    @Override
    public final void onResponse(Object response) {
        // The cast requires a JSONObject response; any other type fails with ClassCastException
        // before the UI is touched.
        JSONObject json = (JSONObject) response;
        AppUtils.saveRefreshTime(Objects.requireNonNull(this.activity.session));
        this.activity.binding.loaderSecondary.hide();
        this.activity.binding.tvHint.setVisibility(View.VISIBLE);
        this.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        try {
            // optInt yields 0 for a missing or non-numeric status, so such a response also shows
            // the success snackbar.
            if (json.optInt("status") == 0) {
                json.optJSONObject("result");
                AppUtils.showSuccessSnackbar(this.activity.binding.loaderSecondary, "Otp sent!", this.activity);
            } else {
                this.activity.binding.tvHint.setVisibility(View.VISIBLE);
                final View contentView = this.activity.getWindow().getDecorView().findViewById(android.R.id.content);
                AppUtils.showSnackbarWithAction(contentView, ContextCompat.getColor(this.activity, R.color.errorColor), json.optString("message"), ContextCompat.getColor(this.activity, R.color.white), this.activity);
            }
        } catch (Exception ignored) {
        }

    }
}
