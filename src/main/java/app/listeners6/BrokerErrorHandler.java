/*
 * Handles Volley errors for BrokerNseOnBoardingActivity in two variants picked by `type`. With 0,
 * the error goes straight to AppUtils.handleVolleyError. With any other value, it first dismisses
 * the activity's progress dialog and makes the window touchable again, and then delegates the same
 * way. Both variants need a non-null error and a non-null userSession, or a NullPointerException
 * is thrown before delegation.
 */
package app.listeners6;

import android.content.Context;
import android.view.WindowManager;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;

import kotlin.jvm.internal.Intrinsics;

import app.api.AppUtils;
import app.api.UserSession;

public final class BrokerErrorHandler implements Response.ErrorListener {
    public final BrokerNseOnBoardingActivity activity;
    /**
     * 0 selects the plain variant; every other value selects the variant that also ends the busy
     * state.
     */
    public final int type;

    public BrokerErrorHandler(BrokerNseOnBoardingActivity brokerNseOnBoardingActivity, int i) {
        this.type = i;
        this.activity = brokerNseOnBoardingActivity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        switch (type) {
          case 0:
            BrokerNseOnBoardingActivity this$0 = activity;
            int i = BrokerNseOnBoardingActivity.INITIAL_STEP;
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            // Throws a NullPointerException if Volley delivers a null error.
            Intrinsics.checkNotNull(volleyError);
            UserSession userSession = this$0.userSession;
            Intrinsics.checkNotNull(userSession);
            Context applicationContext = this$0.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            // This variant leaves any progress dialog and touch block as they are, so it suits
            // requests that did not start them.
            AppUtils.handleVolleyError(volleyError, userSession, applicationContext, "");
            return;
          default:
            BrokerNseOnBoardingActivity this$02 = activity;
            int i2 = BrokerNseOnBoardingActivity.INITIAL_STEP;
            Intrinsics.checkNotNullParameter(this$02, "this$0");
            // The dialog is dismissed before delegation, so the user is released from the busy
            // screen even if error handling shows its own message.
            this$02.progressDialog.getDialog().dismiss();
            // make the window touchable again
            this$02.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            Intrinsics.checkNotNull(volleyError);
            UserSession userSession2 = this$02.userSession;
            Intrinsics.checkNotNull(userSession2);
            Context applicationContext2 = this$02.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
            AppUtils.handleVolleyError(volleyError, userSession2, applicationContext2, "");
            return;
        }
    }
}
