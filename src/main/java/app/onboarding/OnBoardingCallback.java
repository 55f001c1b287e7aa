/*
 * Handles Volley errors for onboarding requests. Each instance carries a case index chosen by its
 * creator. On error it dismisses the activity's progress dialog and passes the error, the session
 * and the application context to AppUtils.handleVolleyError. The index only decides whether the
 * window flags are changed first: case 4 and every index outside 0 to 4 leave them as they are.
 */
package app.onboarding;

import android.content.Context;
import android.view.WindowManager;

import app.api.AppUtils;
import app.api.UserSession;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import lorvabex.common.onboarding.OnBoardingActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Volley calls onErrorResponse when a request using this listener fails; the activity's dialog,
 * window and session are read at that time.
 */
public final class OnBoardingCallback implements Response.ErrorListener {
    /**
     * Fixed at construction. A negative index or one above 4 takes the default branch, which
     * behaves exactly like case 4.
     */
    public final int caseIndex;
    public final OnBoardingActivity activity;

    /**
     * The activity comes first and the index second; nothing checks the index range here.
     */
    public OnBoardingCallback(OnBoardingActivity onboardingActivity, int i) {
        this.caseIndex = i;
        this.activity = onboardingActivity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // Cases 0 to 3 also clear FLAG_NOT_TOUCHABLE (16) on the window.
        switch (this.caseIndex) {
            // Cases 0 to 3 run identical steps; they differ from case 4 and the default only in
            // the window flag call.
            case 0:
                OnBoardingActivity onBoardingActivity = this.activity;
                int i = OnBoardingActivity.DEFAULT_STEP;
                Intrinsics.checkNotNullParameter(onBoardingActivity, "this$0");
                // The dialog is dismissed before any null check, so it closes even when the error
                // or session turns out to be null.
                onBoardingActivity.progressDialog.getDialog().dismiss();
                onBoardingActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                // A null error or a null session makes these checks throw out of onErrorResponse.
                // Nothing in this class catches that, though the dialog has already been
                // dismissed.
                Intrinsics.checkNotNull(volleyError);
                UserSession userSession = onBoardingActivity.session;
                Intrinsics.checkNotNull(userSession);
                Context applicationContext = onBoardingActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                // Every branch ends with this same call and returns. The application context is
                // passed rather than the activity.
                AppUtils.handleVolleyError(volleyError, userSession, applicationContext, "");
                return;
            case 1:
                OnBoardingActivity onBoardingActivity2 = this.activity;
                int i2 = OnBoardingActivity.DEFAULT_STEP;
                Intrinsics.checkNotNullParameter(onBoardingActivity2, "this$0");
                onBoardingActivity2.progressDialog.getDialog().dismiss();
                onBoardingActivity2.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                Intrinsics.checkNotNull(volleyError);
                UserSession userSession2 = onBoardingActivity2.session;
                Intrinsics.checkNotNull(userSession2);
                Context applicationContext2 = onBoardingActivity2.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
                AppUtils.handleVolleyError(volleyError, userSession2, applicationContext2, "");
                return;
            case 2:
                OnBoardingActivity onBoardingActivity3 = this.activity;
                int i3 = OnBoardingActivity.DEFAULT_STEP;
                Intrinsics.checkNotNullParameter(onBoardingActivity3, "this$0");
                onBoardingActivity3.progressDialog.getDialog().dismiss();
                onBoardingActivity3.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                Intrinsics.checkNotNull(volleyError);
                UserSession userSession3 = onBoardingActivity3.session;
                Intrinsics.checkNotNull(userSession3);
                Context applicationContext3 = onBoardingActivity3.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext3, "getApplicationContext(...)");
                AppUtils.handleVolleyError(volleyError, userSession3, applicationContext3, "");
                return;
            case 3:
                OnBoardingActivity onBoardingActivity4 = this.activity;
                int i4 = OnBoardingActivity.DEFAULT_STEP;
                Intrinsics.checkNotNullParameter(onBoardingActivity4, "this$0");
                onBoardingActivity4.progressDialog.getDialog().dismiss();
                onBoardingActivity4.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                Intrinsics.checkNotNull(volleyError);
                UserSession userSession4 = onBoardingActivity4.session;
                Intrinsics.checkNotNull(userSession4);
                Context applicationContext4 = onBoardingActivity4.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext4, "getApplicationContext(...)");
                AppUtils.handleVolleyError(volleyError, userSession4, applicationContext4, "");
                return;
            // FLAG_NOT_TOUCHABLE is left alone here, so if the caller set it before sending the
            // request, the window stays untouchable after this error.
            case 4:
                OnBoardingActivity onBoardingActivity5 = this.activity;
                int i5 = OnBoardingActivity.DEFAULT_STEP;
                Intrinsics.checkNotNullParameter(onBoardingActivity5, "this$0");
                onBoardingActivity5.progressDialog.getDialog().dismiss();
                Intrinsics.checkNotNull(volleyError);
                UserSession userSession5 = onBoardingActivity5.session;
                Intrinsics.checkNotNull(userSession5);
                Context applicationContext5 = onBoardingActivity5.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext5, "getApplicationContext(...)");
                AppUtils.handleVolleyError(volleyError, userSession5, applicationContext5, "");
                return;
            // Reached by any index other than 0 to 4; it runs the same steps as case 4.
            default:
                OnBoardingActivity onBoardingActivity6 = this.activity;
                int i6 = OnBoardingActivity.DEFAULT_STEP;
                Intrinsics.checkNotNullParameter(onBoardingActivity6, "this$0");
                onBoardingActivity6.progressDialog.getDialog().dismiss();
                Intrinsics.checkNotNull(volleyError);
                UserSession userSession6 = onBoardingActivity6.session;
                Intrinsics.checkNotNull(userSession6);
                Context applicationContext6 = onBoardingActivity6.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext6, "getApplicationContext(...)");
                AppUtils.handleVolleyError(volleyError, userSession6, applicationContext6, "");
                return;
        }
    }
}
