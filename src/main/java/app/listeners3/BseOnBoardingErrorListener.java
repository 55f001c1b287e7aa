/*
 * Handles a failed Volley request on the BSE onboarding screen by undoing the busy state and
 * passing the error on for common handling. The mode chosen at construction picks a switch branch,
 * but both branches run the same steps. Each dismisses the progress loader's dialog and clears
 * FLAG_NOT_TOUCHABLE. It then calls AppUtils.handleVolleyError with the error, the activity's
 * session, the application context and an empty string.
 */
package app.listeners3;

import android.content.Context;
import android.view.WindowManager;

import app.api.AppUtils;
import app.api.UserSession;
import kotlin.jvm.internal.Intrinsics;
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class BseOnBoardingErrorListener implements Response.ErrorListener {
    public final int mode;
    public final BrokerBseOnBoardingActivity activity;

    @Override
    public void onErrorResponse(VolleyError error) {
        switch (mode) {
            case 0:
                BrokerBseOnBoardingActivity brokerBseOnBoardingActivity = this.activity;
                int i = BrokerBseOnBoardingActivity.defaultStep;
                Intrinsics.checkNotNullParameter(brokerBseOnBoardingActivity, "this$0");
                // The loader is dismissed and touch input is restored before any null check can
                // throw, so the screen is not left blocked even when the session is missing.
                brokerBseOnBoardingActivity.getProgressLoader().getDialog().dismiss();
                brokerBseOnBoardingActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                Intrinsics.checkNotNull(error);
                UserSession userSession = brokerBseOnBoardingActivity.session;
                // A null session throws NullPointerException here. By then the UI has been
                // unlocked, but the error is not passed to handleVolleyError.
                Intrinsics.checkNotNull(userSession);
                Context applicationContext = brokerBseOnBoardingActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                AppUtils.handleVolleyError(error, userSession, applicationContext, "");
                return;
            default:
                BrokerBseOnBoardingActivity brokerBseOnBoardingActivity3 = this.activity;
                int i2 = BrokerBseOnBoardingActivity.defaultStep;
                Intrinsics.checkNotNullParameter(brokerBseOnBoardingActivity3, "this$0");
                brokerBseOnBoardingActivity3.getProgressLoader().getDialog().dismiss();
                brokerBseOnBoardingActivity3.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                Intrinsics.checkNotNull(error);
                UserSession userSession2 = brokerBseOnBoardingActivity3.session;
                Intrinsics.checkNotNull(userSession2);
                Context applicationContext2 = brokerBseOnBoardingActivity3.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
                AppUtils.handleVolleyError(error, userSession2, applicationContext2, "");
                return;
        }
    }

    /**
     * mode only picks a switch branch; 0 takes the first case and every other value takes the
     * default branch.
     */
    public BseOnBoardingErrorListener(BrokerBseOnBoardingActivity brokerBseOnBoardingActivity, int i) {
        this.mode = i;
        this.activity = brokerBseOnBoardingActivity;
    }
}
