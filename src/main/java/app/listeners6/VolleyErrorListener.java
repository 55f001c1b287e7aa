/*
 * Volley error callback for the onboarding activity: kind 0 hides the ProgressHelper progress, any
 * other kind dismisses the activity's own progress dialog, and both then pass the error, the
 * activity's session and the application context to AppUtils.handleVolleyError.
 */
package app.listeners6;

import android.content.Context;

import app.api.AppUtils;
import app.api.ProgressHelper;
import app.api.UserSession;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;

public final class VolleyErrorListener implements com.android.volley.Response.ErrorListener {
    public final int kind;
    public final BrokerNseOnBoardingActivity activity;

    public VolleyErrorListener(BrokerNseOnBoardingActivity brokerNseOnBoardingActivity, int i) {
        this.kind = i;
        this.activity = brokerNseOnBoardingActivity;
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError volleyError) {
        switch (this.kind) {
            case 0:
                BrokerNseOnBoardingActivity brokerNseOnBoardingActivity = this.activity;
                int i = BrokerNseOnBoardingActivity.INITIAL_STEP;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(brokerNseOnBoardingActivity, "this$0");
                // In this branch the null checks on the activity and the error run before the
                // progress is hidden.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(volleyError, "volleyError");
                ProgressHelper.hide();
                UserSession userSession = brokerNseOnBoardingActivity.userSession;
                kotlin.jvm.internal.Intrinsics.checkNotNull(userSession);
                Context applicationContext = brokerNseOnBoardingActivity.getApplicationContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                AppUtils.handleVolleyError(volleyError, userSession, applicationContext, "");
                return;
            // Any kind other than 0, negative values included, takes this branch.
            default:
                BrokerNseOnBoardingActivity brokerNseOnBoardingActivity2 = this.activity;
                int i2 = BrokerNseOnBoardingActivity.INITIAL_STEP;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(brokerNseOnBoardingActivity2, "this$0");
                // Here the dialog is dismissed before the error's null check, so it closes even
                // when the error is null and the check then throws.
                brokerNseOnBoardingActivity2.progressDialog.getDialog().dismiss();
                kotlin.jvm.internal.Intrinsics.checkNotNull(volleyError);
                UserSession userSession2 = brokerNseOnBoardingActivity2.userSession;
                // A null session throws at this point, after the progress dialog has already been
                // dismissed.
                kotlin.jvm.internal.Intrinsics.checkNotNull(userSession2);
                Context applicationContext2 = brokerNseOnBoardingActivity2.getApplicationContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
                AppUtils.handleVolleyError(volleyError, userSession2, applicationContext2, "");
                return;
        }
    }
}
