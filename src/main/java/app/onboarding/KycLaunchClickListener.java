/*
 * Handles the click that starts video KYC from a dialog. It dismisses the dialog held in the
 * ObjectRef, moves OnBoardingActivity to step 1 with its shared bundle, then launches KycActivity
 * carrying the result data, domain name, KYC URL and redirect URL as extras.
 */
package app.onboarding;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import lorvabex.common.onboarding.KycActivity;
import lorvabex.common.onboarding.OnBoardingActivity;

public final class KycLaunchClickListener implements View.OnClickListener {
   public final ObjectRef dialog;
   public final OnBoardingActivity activity;
   public final String resultData;
   public final String videoKycUrl;
   public final String reDirectUrl;

   public KycLaunchClickListener(OnBoardingActivity activity, String resultData, String videoKycUrl, String reDirectUrl, ObjectRef dialog) {
      this.dialog = dialog;
      this.activity = activity;
      this.resultData = resultData;
      this.videoKycUrl = videoKycUrl;
      this.reDirectUrl = reDirectUrl;
   }

   @Override
   public final void onClick(View view) {
      ObjectRef dialog = this.dialog;
      OnBoardingActivity activity = this.activity;
      String resultData = this.resultData;
      String videoKycUrl = this.videoKycUrl;
      String reDirectUrl = this.reDirectUrl;
      int defaultStep = OnBoardingActivity.DEFAULT_STEP;
      // Each captured value must be non-null, or the click throws before the dialog is dismissed.
      Intrinsics.checkNotNullParameter(dialog, "$dialog");
      Intrinsics.checkNotNullParameter(activity, "this$0");
      Intrinsics.checkNotNullParameter(resultData, "$mResultData");
      Intrinsics.checkNotNullParameter(videoKycUrl, "$videoKycUrl");
      Intrinsics.checkNotNullParameter(reDirectUrl, "$reDirectUrl");
      ((Dialog) dialog.element).dismiss();
      // Step index 1 is passed with the activity's own bundle, not a fresh one.
      activity.navigateToStep(1, activity.getBundle());
      Intent intent = new Intent(activity, KycActivity.class);
      // These four extra keys are the contract with KycActivity; renaming one here means changing
      // the code that reads it too.
      intent.putExtra("result", resultData);
      intent.putExtra("domain_name", activity.domainName);
      intent.putExtra("kyc_url", videoKycUrl);
      intent.putExtra("redirect_url", reDirectUrl);
      activity.startActivity(intent);
   }
}
