/*
 * Handles back and option buttons on the FATCA screen. Mode 0 goes back according to where the
 * screen was opened from. Other modes prefill the place of birth with countryNames and open the
 * details layout.
 */
package app.onboarding;

import android.os.Bundle;
import android.view.View;

import lorvabex.common.onboarding.OnBoardingActivity;

import kotlin.text.StringsKt;

public final class NavigationClickListener implements View.OnClickListener {
    public final int mode;
    public final FatcaFragment owner;

    public NavigationClickListener(FatcaFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {

            case 0:
                // A null bundle or a missing cameFrom gives null, which never equals "profile".
                // The match is case-sensitive, so "Profile" takes the showStep path.
                if (StringsKt.equals(owner.arguments != null ? owner.arguments.getString("cameFrom") : null, "profile", false)) {
                    if (owner.activity != null) owner.activity.onBackPressed();
                } else {
                    OnBoardingActivity onBoardingActivity = owner.changeListener;
                    Bundle bundle = owner.arguments;
                    // Returns to step 3 with the same arguments. With no changeListener, nothing
                    // happens.
                    if (onBoardingActivity != null)
                        onBoardingActivity.showStep(3, bundle);
                }
                break;

            default:
                owner.binding.placeOfBirthInput.setText(owner.countryNames);
                owner.entryCount = 2;
                owner.binding.detailsLayout.setVisibility(View.VISIBLE);
                owner.binding.optionsLayout.setVisibility(View.GONE);
                owner.singleEntry = true;
                break;
        }
    }
}
