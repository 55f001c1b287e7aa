/*
 * Handles the response to the BSE mandate-activation GET. It parses the string body as JSON, logs
 * the call through the activity, then branches on "status". Status 0 either opens the returned
 * ResponseString in a WebActivity or, once pendingFlag is set, only marks the activity verified.
 * Any other status, and any exception while handling, shows the retry dialog at most once, guarded
 * by the activity's pendingFlag. When showProgress is true, AppUtils.createLoadingDialog(activity,
 * "").hide() is called on the normal, Exception and Throwable exit paths.
 */
package mandate;

import android.content.Intent;

import app.api.AppUtils;
import app.api.ApiEndpoints;

import lorvabex.activity.WebActivity;
import lorvabex.client.fragments.mandate.BseMandateFormActivity;

import org.json.JSONObject;

import app.util.DateUtils;

public final class MandateActivationListener implements com.android.volley.Response.Listener {
    public final BseMandateFormActivity activity;
    /**
     * Holding the ObjectRef rather than a String means the URL is read when the response arrives,
     * not when the listener was built.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef url;
    public final String bseId;
    public final String mandateCode;
    /**
     * When true, the loading dialog is hidden after handling, whether it succeeds or throws.
     */
    public final boolean showProgress;

    public MandateActivationListener(BseMandateFormActivity activity, kotlin.jvm.internal.Ref.ObjectRef url, String bseId, String mandateCode, boolean showProgress) {
        this.activity = activity;
        this.url = url;
        this.bseId = bseId;
        this.mandateCode = mandateCode;
        this.showProgress = showProgress;
    }

    @Override
    public final void onResponse(Object response) {
        BseMandateFormActivity activity = this.activity;
        kotlin.jvm.internal.Ref.ObjectRef url = this.url;
        String bseid = this.bseId;
        String mandateCode = this.mandateCode;
        boolean showProgress = this.showProgress;
        String result = (String) response;

        int DEFAULT_INDEX = BseMandateFormActivity.DEFAULT_INDEX;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "$url");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bseid, "$bseid");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mandateCode, "$mandateCode");
        try {
            JSONObject mainJsonObject = new JSONObject(result);
            String str = (String) url.element;
            // The "result" value is logged as text before status is checked, so failed calls are
            // logged too.
            String optString = mainJsonObject.optString("result").toString();
            String time = DateUtils.formatTimestamp(System.currentTimeMillis());
            String str2 = ApiEndpoints.ACTIVATE_MANDATES_BSE;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str2, "ACTIVATE_MANDATES_BSE");
            activity.logMandateEvent(str, "GET API CONTAINS REQ IN URL", optString, time, str2);
            // optInt returns 0 when "status" is missing, so a body with no status key also takes
            // this success branch.
            if (mainJsonObject.optInt("status") == 0) {
                System.out.getClass();
                // If "result" is not a JSON object, optJSONObject gives null and the next line
                // throws NullPointerException, which the catch below turns into the retry dialog.
                JSONObject objectResult = mainJsonObject.optJSONObject("result");
                String string = objectResult.optString("ResponseString");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "optString(...)");
                activity.pendingText = string;
                // pendingFlag is set only on the retry paths. Before any retry, success opens the
                // web page; after one, a later success only sets isVerified.
                if (!activity.pendingFlag) {
                    // The new intent replaces the activity's own intent through setIntent and then
                    // starts WebActivity with the title, the URL and a loader flag.
                    activity.setIntent(new Intent(activity, WebActivity.class));
                    activity.getIntent().putExtra("title", "Mandate Activation");
                    activity.getIntent().putExtra("url", activity.pendingText);
                    activity.getIntent().putExtra("isShowLoader", true);
                    activity.startActivity(activity.getIntent());
                } else {
                    activity.isVerified = true;
                }
            } else {
                System.out.getClass();
                // Setting pendingFlag before showRetryDialog means later failures skip the dialog
                // rather than stacking a second one.
                if (!activity.pendingFlag) {
                    activity.pendingFlag = true;
                    activity.showRetryDialog(bseid, mandateCode);
                }
            }
            // Without showProgress this return skips the hide call at the end of the method.
            if (!showProgress) {
                return;
            }
        } catch (Exception e) {
            if (showProgress) {
                AppUtils.createLoadingDialog(activity, "").hide();
            }
            // A malformed body or a missing result object lands here and gets the same one-time
            // retry dialog as a non-zero status.
            if (!activity.pendingFlag) {
                activity.pendingFlag = true;
                activity.showRetryDialog(bseid, mandateCode);
            }
            if (showProgress) {
                return;
            }
            return;
        } catch (Throwable th) {
            if (showProgress) {
                AppUtils.createLoadingDialog(activity, "").hide();
            }
            throw th;
        }
        // Reached only when showProgress is true and no exception was thrown.
        AppUtils.createLoadingDialog(activity, "").hide();
    }
}
