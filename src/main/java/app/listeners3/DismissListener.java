/*
 * A dialog dismiss listener whose switch on type reads one static field from one of four activity
 * classes. Types 0, 1 and 2 map to the broker onboarding, profile and onboarding activities in
 * turn, and any other value maps to the KYC activity. Each value is only stored in a local, so
 * dismissing the dialog changes no state in this class or the dialog.
 */
package app.listeners3;

import android.content.DialogInterface;

import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;
import lorvabex.common.allprofiles.MfuProfileActivity;
import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.common.onboarding.KycActivity;

public final class DismissListener implements DialogInterface.OnDismissListener {

    /**
     * This is fixed at construction and selects the switch branch. Any number other than 0 to 2
     * falls to the default branch.
     */
    public final int type;

    public DismissListener(int type) {
        this.type = type;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

        switch (type) {

            case 0: {
                int defaultStep = BrokerBseOnBoardingActivity.defaultStep;
                break;
            }

            case 1: {
                int defaultValue = MfuProfileActivity.defaultValue;
                break;
            }

            case 2: {
                int defaultStep = OnBoardingActivity.DEFAULT_STEP;
                break;
            }

            default: {
                int defaultIndex = KycActivity.DEFAULT_INDEX;
                break;
            }
        }
    }
}
