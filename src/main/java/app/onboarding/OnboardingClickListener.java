/*
 * Click listener for three actions of the nominee fragment, chosen by the type given at
 * construction. Type 0 advances to the next step. Type 1 reports result code 1 with the fragment's
 * arguments to its change listener. Any other value shows or hides the first nominee's minor
 * details from the bottom checkbox.
 */
package app.onboarding;

import android.view.View;

import lorvabex.common.onboarding.OnBoardingActivity;

import app.databinding.ContentFatcaBaseBinding;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingClickListener implements View.OnClickListener {

    public final int type;
    public final NomineeFragment2 host;

    public OnboardingClickListener(NomineeFragment2 host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns on its own, and every type other than 0 and 1 goes to default.
        switch (type) {
            case 0:
                // The step logic lives in the fragment's static handleNextStep, which gets the
                // host fragment passed in.
                NomineeFragment2.handleNextStep(host);
                return;
            case 1:
                NomineeFragment2 f = host;
                int stepNone = NomineeFragment2.STEP_NONE;
                Intrinsics.checkNotNullParameter(f, "this$0");
                OnBoardingActivity activity = f.fragmentChangeListener;
                // With no change listener set, the click does nothing.
                if (activity != null) {
                    activity.onResult(1, f.args);
                    return;
                }
                return;

            default:
                NomineeFragment2 f2 = host;
                int stepNone2 = NomineeFragment2.STEP_NONE;
                Intrinsics.checkNotNullParameter(f2, "this$0");
                // A binding that is not set throws here, before any view is touched.
                ContentFatcaBaseBinding contentFatcaBaseBinding2 = f2.binding;
                if (contentFatcaBaseBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (contentFatcaBaseBinding2.includedBottom.checkBox.isChecked()) {
                    ContentFatcaBaseBinding contentFatcaBaseBinding3 = f2.binding;
                    if (contentFatcaBaseBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        contentFatcaBaseBinding3.includedBottom.detailsLayout.setVisibility(View.VISIBLE);
                        ContentFatcaBaseBinding contentFatcaBaseBinding4 = f2.binding;
                        if (contentFatcaBaseBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            contentFatcaBaseBinding4.includedBottom.guardianLayout.setVisibility(View.VISIBLE);
                            f2.nominee1MinorFlag = "Y";
                            return;
                        }
                    }
                } else {
                    ContentFatcaBaseBinding contentFatcaBaseBinding5 = f2.binding;
                    if (contentFatcaBaseBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        contentFatcaBaseBinding5.includedBottom.detailsLayout.setVisibility(View.GONE);
                        ContentFatcaBaseBinding contentFatcaBaseBinding6 = f2.binding;
                        if (contentFatcaBaseBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            contentFatcaBaseBinding6.includedBottom.guardianLayout.setVisibility(View.GONE);
                            f2.nominee1MinorFlag = "N";
                            return;
                        }
                    }
                }
        }
    }
}
