/*
 * Click listener for three actions of the nominee fragment, chosen by the type fixed at
 * construction. Type 0 resets the middle nominee block, unless nomineeStep is above 2; in that
 * case it only shows a snackbar asking to delete nominee 3 first. Type 1 re-enables the nominee
 * fields and stores onboarding step 2 in the session. Any other type shows or hides the middle
 * block's minor details from its checkbox. Each branch reads the fragment's binding afresh and
 * throws if it is not set.
 */
package app.onboarding;

import android.view.View;
import android.widget.LinearLayout;

import app.api.AppUtils;
import app.api.UserSession;
import app.databinding.ContentFatcaBaseBinding;
import lorvabex.common.onboarding.OnBoardingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NomineeClickListener implements View.OnClickListener {

    public final int type;
    public final NomineeFragment2 host;

    public NomineeClickListener(NomineeFragment2 host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // Every path of case 0 returns or throws, so it never falls into case 1. Type values other
        // than 0 and 1 all go to default.
        switch (type) {
            case 0:
                NomineeFragment2 f = host;
                final int stepNone = NomineeFragment2.STEP_NONE;
                Intrinsics.checkNotNullParameter(f, "this$0");
                // With nomineeStep 3 or more the reset is refused. With 0, 1 or 2 the reset branch
                // below runs.
                if (f.nomineeStep > 2) {
                    OnBoardingActivity activity = f.onBoardingActivity;
                    // With no activity attached, the refused click does nothing at all.
                    if (activity != null) {
                        ContentFatcaBaseBinding contentFatcaBaseBinding = f.binding;
                        if (contentFatcaBaseBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            LinearLayout linearLayout = contentFatcaBaseBinding.llRowThree;
                            Intrinsics.checkNotNullExpressionValue(linearLayout, "row1");
                            // The snackbar is anchored on row three, and no view or field changes.
                            AppUtils.showInfoSnackbar(linearLayout, "Please delete nominee 3 first", activity);
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    ContentFatcaBaseBinding contentFatcaBaseBinding2 = f.binding;
                    if (contentFatcaBaseBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        // Row three is shown and rows four and five are hidden. The middle block's
                        // inputs are then set back to their starting values: empty text, "0" for
                        // the percentage and an unchecked minor box.
                        contentFatcaBaseBinding2.llRowThree.setVisibility(View.VISIBLE);
                        ContentFatcaBaseBinding contentFatcaBaseBinding3 = f.binding;
                        if (contentFatcaBaseBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            contentFatcaBaseBinding3.llRowFour.setVisibility(View.GONE);
                            ContentFatcaBaseBinding contentFatcaBaseBinding4 = f.binding;
                            if (contentFatcaBaseBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else {
                                contentFatcaBaseBinding4.llRowFive.setVisibility(View.GONE);
                                ContentFatcaBaseBinding contentFatcaBaseBinding5 = f.binding;
                                if (contentFatcaBaseBinding5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                } else {
                                    contentFatcaBaseBinding5.includedMiddle.nameInput.setText((CharSequence) "");
                                    ContentFatcaBaseBinding contentFatcaBaseBinding6 = f.binding;
                                    if (contentFatcaBaseBinding6 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    } else {
                                        contentFatcaBaseBinding6.includedMiddle.panInput.setText((CharSequence) "");
                                        ContentFatcaBaseBinding contentFatcaBaseBinding7 = f.binding;
                                        if (contentFatcaBaseBinding7 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        } else {
                                            contentFatcaBaseBinding7.includedMiddle.percentInput.setText((CharSequence) "0");
                                            ContentFatcaBaseBinding contentFatcaBaseBinding8 = f.binding;
                                            if (contentFatcaBaseBinding8 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            } else {
                                                contentFatcaBaseBinding8.includedMiddle.dobInput.setText((CharSequence) "");
                                                ContentFatcaBaseBinding contentFatcaBaseBinding9 = f.binding;
                                                if (contentFatcaBaseBinding9 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                } else {
                                                    // Unchecking the box here only sets its state; the
                                                    // minor layouts handled in the default case are not
                                                    // changed by this branch.
                                                    contentFatcaBaseBinding9.includedMiddle.checkBox.setChecked(false);
                                                    ContentFatcaBaseBinding contentFatcaBaseBinding10 = f.binding;
                                                    if (contentFatcaBaseBinding10 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    } else {
                                                        contentFatcaBaseBinding10.includedMiddle.emailInput.setText((CharSequence) "");
                                                        // Once the views are reset, nomineeStep returns to 0
                                                        // and showNominee2Extras is cleared. Because 0 is
                                                        // not above 2, a later click takes this reset branch
                                                        // again.
                                                        f.nomineeStep = 0;
                                                        f.showNominee2Extras = false;
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            case 1:
                NomineeFragment2 f2 = host;
                final int stepNone2 = NomineeFragment2.STEP_NONE;
                Intrinsics.checkNotNullParameter(f2, "this$0");
                // The fields are enabled first, and step 2 is stored only when a session exists.
                // Without one the click just enables the fields.
                f2.enableNomineeFields();
                UserSession userSession = f2.session;
                if (userSession != null) {
                    userSession.setOnboardingStep(2);
                    return;
                } else {
                    return;
                }
            default:
                NomineeFragment2 f3 = host;
                final int stepNone3 = NomineeFragment2.STEP_NONE;
                Intrinsics.checkNotNullParameter(f3, "this$0");
                // nominee2Percent becomes "1" on every toggle, checked or not, before the checkbox
                // is read.
                f3.nominee2Percent = "1";
                ContentFatcaBaseBinding contentFatcaBaseBinding11 = f3.binding;
                if (contentFatcaBaseBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (contentFatcaBaseBinding11.includedMiddle.checkBox.isChecked()) {
                    ContentFatcaBaseBinding contentFatcaBaseBinding12 = f3.binding;
                    if (contentFatcaBaseBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        contentFatcaBaseBinding12.includedMiddle.detailsLayout.setVisibility(View.VISIBLE);
                        ContentFatcaBaseBinding contentFatcaBaseBinding13 = f3.binding;
                        if (contentFatcaBaseBinding13 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            contentFatcaBaseBinding13.includedMiddle.guardianLayout.setVisibility(View.VISIBLE);
                            f3.nominee2MinorFlag = "Y";
                            return;
                        }
                    }
                } else {
                    // Unchecked hides both layouts with GONE, so they take no space, and sets the
                    // flag to "N".
                    ContentFatcaBaseBinding contentFatcaBaseBinding14 = f3.binding;
                    if (contentFatcaBaseBinding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        contentFatcaBaseBinding14.includedMiddle.detailsLayout.setVisibility(View.GONE);
                        ContentFatcaBaseBinding contentFatcaBaseBinding15 = f3.binding;
                        if (contentFatcaBaseBinding15 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            contentFatcaBaseBinding15.includedMiddle.guardianLayout.setVisibility(View.GONE);
                            f3.nominee2MinorFlag = "N";
                            return;
                        }
                    }
                }
        }
    }
}
