package app.onboarding;

import android.content.Context;

import app.api.AppUtils;
import app.api.UserSession;
import ee.j_2;
import lorvabex.common.onboarding.OnBoardingActivity;
import k3.q;
import k3.v_2;

/**
 * Error listener for onboarding calls; every type value, unknown ones included, runs the same
 * steps.
 */
public final class OnboardingErrorListener implements q.a_2 {

   public final int type;
   public final OnBoardingActivity activity;

   public OnboardingErrorListener(OnBoardingActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final void k(v_2 error) {
      switch (type) {
         case 0: {
            OnBoardingActivity activity = this.activity;
            int defaultStep = OnBoardingActivity.DEFAULT_STEP;
            j_2.e(activity, "this$0");
            // The dialog is closed and flag 16, FLAG_NOT_TOUCHABLE, is cleared first, so the
            // screen is usable again even if error handling throws.
            activity.progressDialog.getDialog().dismiss();
            activity.getWindow().clearFlags(16);
            j_2.b(error);
            UserSession session = activity.session;
            // A null session throws here after the UI has been unlocked.
            j_2.b(session);
            Context applicationContext = activity.getApplicationContext();
            j_2.d(applicationContext, "getApplicationContext(...)");
            AppUtils.handleVolleyError(error, session, applicationContext, "");
            return;
         }
         case 1: {
            OnBoardingActivity activity = this.activity;
            int defaultStep = OnBoardingActivity.DEFAULT_STEP;
            j_2.e(activity, "this$0");
            activity.progressDialog.getDialog().dismiss();
            activity.getWindow().clearFlags(16);
            j_2.b(error);
            UserSession session = activity.session;
            j_2.b(session);
            Context applicationContext = activity.getApplicationContext();
            j_2.d(applicationContext, "getApplicationContext(...)");
            AppUtils.handleVolleyError(error, session, applicationContext, "");
            return;
         }
         case 2: {
            OnBoardingActivity activity = this.activity;
            int defaultStep = OnBoardingActivity.DEFAULT_STEP;
            j_2.e(activity, "this$0");
            activity.progressDialog.getDialog().dismiss();
            activity.getWindow().clearFlags(16);
            j_2.b(error);
            UserSession session = activity.session;
            j_2.b(session);
            Context applicationContext = activity.getApplicationContext();
            j_2.d(applicationContext, "getApplicationContext(...)");
            AppUtils.handleVolleyError(error, session, applicationContext, "");
            return;
         }
         case 3: {
            OnBoardingActivity activity = this.activity;
            int defaultStep = OnBoardingActivity.DEFAULT_STEP;
            j_2.e(activity, "this$0");
            activity.progressDialog.getDialog().dismiss();
            activity.getWindow().clearFlags(16);
            j_2.b(error);
            UserSession session = activity.session;
            j_2.b(session);
            Context applicationContext = activity.getApplicationContext();
            j_2.d(applicationContext, "getApplicationContext(...)");
            AppUtils.handleVolleyError(error, session, applicationContext, "");
            return;
         }
         // Types other than 0 to 3 end up here with the same behaviour.
         default: {
            OnBoardingActivity activity = this.activity;
            int defaultStep = OnBoardingActivity.DEFAULT_STEP;
            j_2.e(activity, "this$0");
            activity.progressDialog.getDialog().dismiss();
            activity.getWindow().clearFlags(16);
            j_2.b(error);
            UserSession session = activity.session;
            j_2.b(session);
            Context applicationContext = activity.getApplicationContext();
            j_2.d(applicationContext, "getApplicationContext(...)");
            AppUtils.handleVolleyError(error, session, applicationContext, "");
            return;
         }
      }
   }
}
