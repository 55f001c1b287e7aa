/*
 * Handles Volley errors for BrokerNseOnBoardingActivity. Every branch of the switch does the same
 * steps in the same order: it dismisses the progress dialog, clears the window's not-touchable
 * flag, and passes the error with the session and application context to
 * AppUtils.handleVolleyError. So `type` only chooses between identical branches and does not
 * change the behaviour. The activity's progressDialog, its dialog and userSession must all be
 * non-null when an error arrives.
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

public final class BrokerErrorListener implements Response.ErrorListener {
    public final BrokerNseOnBoardingActivity activity;
    /**
     * Accepted values are 0, 1 and anything else (default); all three give the same handling.
     */
    public final int type;

    public BrokerErrorListener(BrokerNseOnBoardingActivity brokerNseOnBoardingActivity, int i) {
        this.type = i;
        this.activity = brokerNseOnBoardingActivity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        switch (type) {
        case 0:
          BrokerNseOnBoardingActivity this$0 = activity;
          int i2 = BrokerNseOnBoardingActivity.INITIAL_STEP;
          Intrinsics.checkNotNullParameter(this$0, "this$0");
          // getDialog() must return a dialog here, or a NullPointerException stops the handler
          // before the window is unblocked.
          this$0.progressDialog.getDialog().dismiss();
          // make the window touchable again
          this$0.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
          Intrinsics.checkNotNull(volleyError);
          UserSession userSession = this$0.userSession;
          // A null userSession throws here, after the window has already been made touchable.
          Intrinsics.checkNotNull(userSession);
          Context applicationContext = this$0.getApplicationContext();
          Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
          AppUtils.handleVolleyError(volleyError, userSession, applicationContext, "");
          return;
        case 1:
          BrokerNseOnBoardingActivity this$02 = activity;
          int i3 = BrokerNseOnBoardingActivity.INITIAL_STEP;
          Intrinsics.checkNotNullParameter(this$02, "this$0");
          this$02.progressDialog.getDialog().dismiss();
          // Same flag clearing as in case 0; without it the screen would stay blocked after a
          // failed request.
          this$02.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
          Intrinsics.checkNotNull(volleyError);
          UserSession userSession2 = this$02.userSession;
          Intrinsics.checkNotNull(userSession2);
          Context applicationContext2 = this$02.getApplicationContext();
          Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
          AppUtils.handleVolleyError(volleyError, userSession2, applicationContext2, "");
          return;
        // Any type other than 0 or 1 lands here with the same effect.
        default:
          BrokerNseOnBoardingActivity this$03 = activity;
          int i4 = BrokerNseOnBoardingActivity.INITIAL_STEP;
          Intrinsics.checkNotNullParameter(this$03, "this$0");
          this$03.progressDialog.getDialog().dismiss();
          this$03.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
          Intrinsics.checkNotNull(volleyError);
          UserSession userSession3 = this$03.userSession;
          Intrinsics.checkNotNull(userSession3);
          Context applicationContext3 = this$03.getApplicationContext();
          Intrinsics.checkNotNullExpressionValue(applicationContext3, "getApplicationContext(...)");
          AppUtils.handleVolleyError(volleyError, userSession3, applicationContext3, "");
          return;
        }
    }
}
