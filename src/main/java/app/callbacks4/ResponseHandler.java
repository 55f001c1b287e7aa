package app.callbacks4;

import com.android.volley.Response;

import org.json.JSONObject;

import app.api.AppUtils;
import app.api.ProgressHelper;
import lorvabex.activity.ResetPasswordActivity;

/**
 * Request listener chosen by kind; target is cast to the screen of that kind.
 * Kind 7: the reply to a new password (ResetPasswordActivity): status 0 shows the success sheet,
 * whose button returns to login; any other status shows the failed sheet.
 */
public final class ResponseHandler implements Response.Listener {
    public final int kind;
    public final Object target;

    public ResponseHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResponse(Object response) {
        if (kind == 7) {
            ResetPasswordActivity activity = (ResetPasswordActivity) target;
            JSONObject json = (JSONObject) response;
            AppUtils.saveRefreshTime(activity.session);
            ProgressHelper.hide();
            if (json.optInt("status") == 0) {
                activity.showStatusSheet("success", true);
            } else {
                activity.showStatusSheet("failed", false);
            }
        }
    }
}
