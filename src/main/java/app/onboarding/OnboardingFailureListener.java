/*
 * Volley error handler for OnBoardingActivity requests with six switch branches: types 0 to 4 plus
 * default. Each branch, checked one by one, does the same thing in the same order. It closes the
 * progress dialog, clears FLAG_NOT_TOUCHABLE on the window so input reaches it again, requires a
 * non-null error and session, and reports through AppUtils.handleVolleyError with the application
 * context and an empty string. The chosen type therefore has no effect on the outcome.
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

public final class OnboardingFailureListener implements Response.ErrorListener {

   /**
    * Picks the switch branch; any value other than 0 to 4 goes to default.
    */
   public final int type;
   /**
    * Activity whose dialog, window flags, session and application context the handler touches.
    */
   public final OnBoardingActivity activity;

   public OnboardingFailureListener(OnBoardingActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final void onErrorResponse(VolleyError error) {
      switch (type) {
         // Type 0 releases the UI first, then reports the error.
         case 0: {
            OnBoardingActivity activity = this.activity;
            int defaultStep = OnBoardingActivity.DEFAULT_STEP;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // Closing the dialog first means it disappears even when a check further down throws.
            activity.progressDialog.getDialog().dismiss();
            // Clearing the flag restores touch input to the window; doing it before the checks
            // keeps the screen usable if they fail.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            // A null error throws here and skips reporting.
            Intrinsics.checkNotNull(error);
            UserSession session = activity.session;
            // Throws when the activity has no session, after the UI has been released but before
            // reporting.
            Intrinsics.checkNotNull(session);
            Context applicationContext = activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            // The empty final argument is passed the same way in every branch.
            AppUtils.handleVolleyError(error, session, applicationContext, "");
            return;
         }
         // Type 1 follows the identical sequence.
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
         // Type 2 uses the same order of steps as type 0.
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
         // Type 3 again runs the dialog, flag, checks and report steps.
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
         // Type 4 is the highest explicit case and matches the others step for step.
         case 4: {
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
         // Negative types and any type above 4 land here and are handled exactly like type 0.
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
            // handleVolleyError receives the application context rather than the activity itself.
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            AppUtils.handleVolleyError(error, session, applicationContext, "");
            return;
         }
      }
   }
}
