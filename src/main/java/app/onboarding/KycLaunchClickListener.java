package app.onboarding;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import ee.j_2;
import ee.r_2;
import lorvabex.common.onboarding.KycActivity;
import lorvabex.common.onboarding.OnBoardingActivity;

/**
 * Click handler for the KYC prompt dialog; closes it, moves the onboarding flow to step 1 and then
 * opens KycActivity with the data captured here.
 */
public final class KycLaunchClickListener implements View.OnClickListener {
   public final r_2 dialog;
   public final OnBoardingActivity activity;
   public final String resultData;
   public final String videoKycUrl;
   public final String reDirectUrl;

   public KycLaunchClickListener(OnBoardingActivity activity, String resultData, String videoKycUrl, String reDirectUrl, r_2 dialog) {
      this.dialog = dialog;
      this.activity = activity;
      this.resultData = resultData;
      this.videoKycUrl = videoKycUrl;
      this.reDirectUrl = reDirectUrl;
   }

   @Override
   public final void onClick(View view) {
      r_2 dialog = this.dialog;
      OnBoardingActivity activity = this.activity;
      String resultData = this.resultData;
      String videoKycUrl = this.videoKycUrl;
      String reDirectUrl = this.reDirectUrl;
      int defaultStep = OnBoardingActivity.DEFAULT_STEP;
      j_2.e(dialog, "$dialog");
      j_2.e(activity, "this$0");
      j_2.e(resultData, "$mResultData");
      j_2.e(videoKycUrl, "$videoKycUrl");
      j_2.e(reDirectUrl, "$reDirectUrl");
      ((Dialog) dialog.n).dismiss();
      // The step change happens before KycActivity starts, so returning from KYC lands on step 1
      // rather than on the earlier screen.
      activity.navigateToStep(1, activity.getBundle());
      Intent intent = new Intent(activity, KycActivity.class);
      intent.putExtra("result", resultData);
      // The domain is read at click time, not at construction, so a later change to
      // activity.domainName is picked up.
      intent.putExtra("domain_name", activity.domainName);
      intent.putExtra("kyc_url", videoKycUrl);
      intent.putExtra("redirect_url", reDirectUrl);
      activity.startActivity(intent);
   }
}
