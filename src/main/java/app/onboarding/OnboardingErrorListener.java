/*
 * Volley error handler for OnBoardingActivity requests. Whatever type it was built with, it closes
 * the progress dialog, clears FLAG_NOT_TOUCHABLE so the window takes touches again, and passes the
 * error, the activity's session and its application context to AppUtils.handleVolleyError with an
 * empty final argument. Each of the five switch branches runs exactly these steps, so type changes
 * nothing observable.
 */
package app.onboarding;

import android.content.Context;
import android.view.WindowManager;

import app.api.AppUtils;
import app.api.UserSession;
import kotlin.jvm.internal.Intrinsics;
import lorvabex.common.onboarding.OnBoardingActivity;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class OnboardingErrorListener implements Response.ErrorListener {

   /**
    * Selects a branch in onErrorResponse; values other than 0 to 3 fall to default, which behaves
    * the same.
    */
   public final int type;
   /**
    * Owner whose progress dialog, window, session and context are used on error.
    */
   public final OnBoardingActivity activity;

   public OnboardingErrorListener(OnBoardingActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final void onErrorResponse(VolleyError error) {
      switch (type) {
         // The dialog and window flag are reset before any null check, so the screen is unblocked
         // even if a later check throws.
         case 0: {
            OnBoardingActivity activity = this.activity;
            int defaultStep = OnBoardingActivity.DEFAULT_STEP;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            activity.progressDialog.getDialog().dismiss();
            // Only clears the flag; if it was never set, this has no effect.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            // A null error throws here, before the session is looked up.
            Intrinsics.checkNotNull(error);
            UserSession session = activity.session;
            // A null session throws and handleVolleyError is never reached, though the UI has
            // already been released.
            Intrinsics.checkNotNull(session);
            Context applicationContext = activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            // The error is reported with an empty string as the last argument in every branch.
            AppUtils.handleVolleyError(error, session, applicationContext, "");
            return;
         }
         // Runs the same steps as case 0, in the same order.
         case 1: {
            OnBoardingActivity activity = this.activity;
            int defaultStep = OnBoardingActivity.DEFAULT_STEP;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            activity.progressDialog.getDialog().dismiss();
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            Intrinsics.checkNotNull(error);
            UserSession session = activity.session;
            Intrinsics.checkNotNull(session);
            Context applicationContext = activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            AppUtils.handleVolleyError(error, session, applicationContext, "");
            return;
         }
         // Same as case 0; type 2 differs only in the value that selected it.
         case 2: {
            OnBoardingActivity activity = this.activity;
            int defaultStep = OnBoardingActivity.DEFAULT_STEP;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            activity.progressDialog.getDialog().dismiss();
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            Intrinsics.checkNotNull(error);
            UserSession session = activity.session;
            Intrinsics.checkNotNull(session);
            Context applicationContext = activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            AppUtils.handleVolleyError(error, session, applicationContext, "");
            return;
         }
         // Type 3 repeats the case 0 sequence.
         case 3: {
            OnBoardingActivity activity = this.activity;
            int defaultStep = OnBoardingActivity.DEFAULT_STEP;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            activity.progressDialog.getDialog().dismiss();
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            Intrinsics.checkNotNull(error);
            UserSession session = activity.session;
            Intrinsics.checkNotNull(session);
            Context applicationContext = activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            AppUtils.handleVolleyError(error, session, applicationContext, "");
            return;
         }
         // Any type outside 0 to 3, including negative values, lands here with the same handling.
         default: {
            OnBoardingActivity activity = this.activity;
            int defaultStep = OnBoardingActivity.DEFAULT_STEP;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            activity.progressDialog.getDialog().dismiss();
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            Intrinsics.checkNotNull(error);
            UserSession session = activity.session;
            Intrinsics.checkNotNull(session);
            Context applicationContext = activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            AppUtils.handleVolleyError(error, session, applicationContext, "");
            return;
         }
      }
   }
}
