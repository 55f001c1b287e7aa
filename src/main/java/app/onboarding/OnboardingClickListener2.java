/*
 * Click handler for NomineeFragment2 whose behavior is fixed by the action code given at
 * construction. Code 0 advances the nominee screen, and any other value opens a date picker.
 */
package app.onboarding;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

public class OnboardingClickListener2 implements View.OnClickListener {

    /** Type of action to be performed by this {@link View.OnClickListener} implementation.*/
    public final int action;
    /** Outer class's {@link NomineeFragment2} instance. */
    public final NomineeFragment2 owner;

    public OnboardingClickListener2(final NomineeFragment2 owner, final int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                // Moves to nominee step 2. Only the top section's primary button and the header
                // stay visible, and showNominee3Extras is set for the fragment to read.
                owner.nomineeStep = 2;
                owner.binding.includedBottom.btnPrimary.setVisibility(View.GONE);
                owner.binding.includedMiddle.btnPrimary.setVisibility(View.GONE);
                owner.binding.includedTop.btnPrimary.setVisibility(View.VISIBLE);
                owner.binding.tvHeader.setVisibility(View.VISIBLE);
                owner.showNominee3Extras = true;
                break;
            default:
                // A dialog needs the activity as its context, so without one the click does
                // nothing. The picker opens on owner.calendar's date and reports the choice to
                // refreshListener3.
                if (owner.onBoardingActivity != null) {
                    new DatePickerDialog(owner.onBoardingActivity,
                            owner.refreshListener3,
                            owner.calendar.get(Calendar.YEAR),
                            owner.calendar.get(Calendar.MONTH),
                            owner.calendar.get(Calendar.DAY_OF_MONTH)).show();
                }
                break;
        }
    }
}
