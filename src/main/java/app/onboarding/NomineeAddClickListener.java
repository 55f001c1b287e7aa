/*
 * Handles three kinds of click for NomineeFragment2, all acting directly on that fragment's
 * binding and fields. Value 0 makes the middle form's primary button the visible one and sets the
 * step to 1. Value 1 shows a date picker that reports to the fragment's refreshListener2. Any
 * other value clears the bottom form and returns to step 0, unless the step is above 1. Each use
 * of the binding re-reads the fragment field and throws if the binding is not set, so these clicks
 * only work once the fragment's view is bound.
 */
package app.onboarding;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.LinearLayout;

import app.api.AppUtils;
import app.databinding.ContentFatcaBaseBinding;

import lorvabex.common.onboarding.OnBoardingActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handlers of {@link NomineeFragment2}; {@code actionId} selects the handler.
 */
public final class NomineeAddClickListener implements View.OnClickListener {
    /**
     * The values 0 and 1 pick the first two cases; every other value, negatives included, runs the
     * default case.
     */
    public final int actionId;
    public final NomineeFragment2 fragment;

    public NomineeAddClickListener(NomineeFragment2 nomineeFragment2, int i) {
        this.actionId = i;
        this.fragment = nomineeFragment2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NomineeFragment2 nomineeFragment2 = this.fragment;
        switch (this.actionId) {
            case 0: {
                int i = NomineeFragment2.STEP_NONE;
                Intrinsics.checkNotNullParameter(nomineeFragment2, "this$0");
                // This is the same step value that NomineeFormClickListener's case 0 restores; the
                // default case below refuses to clear the bottom form once the step is above 1.
                nomineeFragment2.nomineeStep = 1;
                ContentFatcaBaseBinding binding1 = nomineeFragment2.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // After this only the middle form's primary button is visible. It mirrors case 0
                // of NomineeSaveClickListener, which shows only the bottom one.
                binding1.includedBottom.btnPrimary.setVisibility(View.GONE);
                ContentFatcaBaseBinding binding2 = nomineeFragment2.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.includedMiddle.btnPrimary.setVisibility(View.VISIBLE);
                ContentFatcaBaseBinding binding3 = nomineeFragment2.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding3.includedTop.btnPrimary.setVisibility(View.GONE);
                ContentFatcaBaseBinding binding4 = nomineeFragment2.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding4.tvHeader.setVisibility(View.VISIBLE);
                nomineeFragment2.showNominee2Extras = true;
                return;
            }
            case 1: {
                int i2 = NomineeFragment2.STEP_NONE;
                Intrinsics.checkNotNullParameter(nomineeFragment2, "this$0");
                // With no activity attached the click does nothing, because the dialog needs the
                // activity as its context.
                if (nomineeFragment2.onBoardingActivity != null) {
                    OnBoardingActivity onBoardingActivity = nomineeFragment2.onBoardingActivity;
                    Intrinsics.checkNotNull(onBoardingActivity);
                    // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, so the picker
                    // opens on the fragment's calendar date; MONTH is zero-based, which is what
                    // DatePickerDialog expects.
                    new DatePickerDialog(onBoardingActivity, nomineeFragment2.refreshListener2, nomineeFragment2.calendar.get(1), nomineeFragment2.calendar.get(2), nomineeFragment2.calendar.get(5)).show();
                }
                return;
            }
            default: {
                // Clears the bottom nominee form; only allowed while no further nominee is open
                int i3 = NomineeFragment2.STEP_NONE;
                Intrinsics.checkNotNullParameter(nomineeFragment2, "this$0");
                // Example: at step 2 the snackbar shows (if an activity is attached) and every
                // field stays as it is; at step 0 or 1 the reset below runs.
                if (nomineeFragment2.nomineeStep > 1) {
                    OnBoardingActivity onBoardingActivity2 = nomineeFragment2.onBoardingActivity;
                    if (onBoardingActivity2 != null) {
                        ContentFatcaBaseBinding binding5 = nomineeFragment2.binding;
                        if (binding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        LinearLayout row1 = binding5.row1;
                        Intrinsics.checkNotNullExpressionValue(row1, "row1");
                        AppUtils.showInfoSnackbar(row1, "You need to delete other nominees first", onBoardingActivity2);
                    }
                    return;
                }
                ContentFatcaBaseBinding binding6 = nomineeFragment2.binding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Hides the second row, then empties the bottom form's fields except the share
                // field.
                binding6.llRowTwo.setVisibility(View.GONE);
                ContentFatcaBaseBinding binding7 = nomineeFragment2.binding;
                if (binding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding7.includedBottom.etSecond.setText("");
                ContentFatcaBaseBinding binding8 = nomineeFragment2.binding;
                if (binding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding8.includedBottom.groupFirst.setText("");
                ContentFatcaBaseBinding binding9 = nomineeFragment2.binding;
                if (binding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The share field is set to 100 rather than emptied. The percentage check in
                // NomineeSaveClickListener parses this field with Integer.valueOf, and an empty
                // field would fail there.
                binding9.includedBottom.etFirst.setText("100");
                ContentFatcaBaseBinding binding10 = nomineeFragment2.binding;
                if (binding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding10.includedBottom.btnSecondary.setText("");
                ContentFatcaBaseBinding binding11 = nomineeFragment2.binding;
                if (binding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding11.includedBottom.tvHeader.setChecked(false);
                ContentFatcaBaseBinding binding12 = nomineeFragment2.binding;
                if (binding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding12.includedBottom.tvError.setText("");
                // This leaves step 0 with showNominee1Extras off; NomineeSaveClickListener's case
                // 0 is the handler that turns that flag on again.
                nomineeFragment2.nomineeStep = 0;
                nomineeFragment2.showNominee1Extras = false;
                return;
            }
        }
    }
}
