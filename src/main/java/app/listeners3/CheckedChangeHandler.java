/*
 * Handles radio-group changes for many screens in one listener. onCheckedChanged switches on kind,
 * casts target to the fragment or activity that kind expects, then records the chosen option on it
 * and adjusts its views. Kinds 0 to 7 each name one screen, and every other value goes to the
 * transaction-entry branch, so a target of the wrong type fails with ClassCastException at the
 * start of its branch. Most branches store a short string code on the target, such as "Y"/"N",
 * "nach"/"physical" or "maxDate"/"end_date", and show or hide views that depend on it. A branch
 * that reads a binding field and finds it null throws Kotlin's uninitialized-property exception
 * rather than skipping the update.
 */
package app.listeners3;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RadioGroup;

import com.selvevik.mobile.app.R;

import app.peltaren.PeltaRenFragment;
import app.onboarding.PanKycFragment;
import app.transaction.ui.AddTransactionFragment;
import app.listeners6.NomineeFragment;

import lorvabex.client.fragments.mandate.NseMandateFormActivity;
import lorvabex.common.alltransactions.BseTransactionActivity;
import lorvabex.common.alltransactions.MfuTransactionActivity;
import lorvabex.common.alltransactions.NseTransactionActivity;

import app.databinding.DualIncludeBinding;
import app.databinding.FilterFormBinding2;
import app.databinding.ProfileFormBinding2;
import app.databinding.ScreenFormBinding;
import app.databinding.SipFormBinding;
import app.databinding.SipRegistrationBinding;

public final class CheckedChangeHandler implements RadioGroup.OnCheckedChangeListener {
    /**
     * Screen object the kind's branch casts to. It must be of the exact type that branch expects,
     * or the cast throws.
     */
    public final Object target;
    // Selects which screen's radio group this listener serves.
    public final int kind;

    public CheckedChangeHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Number of nominee slots chosen in kind 1. Only that branch assigns it, and only for the
        // three known button ids.
        int slotCount;

        switch (this.kind) {
            case 0:
                BrokerFatcaFragment fatcaFragment = (BrokerFatcaFragment) this.target;
                int fatcaIndex = BrokerFatcaFragment.INITIAL_INDEX;
                // Throws if target is null. The message names the object as "this$0".
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fatcaFragment, "this$0");
                // Skipped when getActivity() returns null, and then no field changes.
                if (fatcaFragment.getActivity() != null) {
                    ProfileFormBinding2 fatcaBinding = fatcaFragment.binding;
                    if (fatcaBinding != null) {
                        // Finds the checked button through the activity's view tree, then takes
                        // its position among the group's direct children. If the view is missing
                        // or not a child, indexOfChild gives -1. Like any index other than 0 or 1,
                        // that falls through both checks and changes nothing.
                        int selectedIndex = fatcaBinding.radioGroupStatus.indexOfChild(fatcaFragment.requireActivity().findViewById(checkedId));
                        // Index 0 maps to "Y" and reveals the personal group. Index 1 maps to "N"
                        // and hides it.
                        if (selectedIndex != 0) {
                            if (selectedIndex == 1) {
                                // The code is stored before any binding is read, so a null binding
                                // later in this path leaves "N" stored even though the views were
                                // not updated.
                                fatcaFragment.hasOtherCountries = "N";
                                ProfileFormBinding2 noTextBinding = fatcaFragment.binding;
                                if (noTextBinding != null) {
                                    // For index 1, radioFemale turns white and radioNo grey. The
                                    // index 0 path swaps these two colours.
                                    noTextBinding.radioFemale.setTextColor(androidx.core.content.ContextCompat.getColor(fatcaFragment.requireActivity(), R.color.colorWhite));
                                    ProfileFormBinding2 noRadioBinding = fatcaFragment.binding;
                                    if (noRadioBinding != null) {
                                        noRadioBinding.radioNo.setTextColor(androidx.core.content.ContextCompat.getColor(fatcaFragment.requireActivity(), R.color.colorGrey_500));
                                        ProfileFormBinding2 hideGroupBinding = fatcaFragment.binding;
                                        if (hideGroupBinding != null) {
                                            // The group's height is then
                                            // read for the slide-down animation; if layout has
                                            // already collapsed it, the slide distance may be
                                            // zero.
                                            hideGroupBinding.groupPersonal.setVisibility(View.GONE);
                                            ProfileFormBinding2 heightBinding = fatcaFragment.binding;
                                            if (heightBinding != null) {
                                                View hiddenGroup = heightBinding.groupPersonal;
                                                kotlin.jvm.internal.Intrinsics.checkNotNull(hiddenGroup);
                                                Animation hideAnimation = new TranslateAnimation(0.0F, 0.0F, 0.0F, hiddenGroup.getHeight());
                                                hideAnimation.setDuration(500L);
                                                // fillAfter keeps the group at its translated end
                                                // position once the 500 ms animation finishes,
                                                // instead of snapping back.
                                                hideAnimation.setFillAfter(true);
                                                ProfileFormBinding2 hideAnimBinding = fatcaFragment.binding;
                                                if (hideAnimBinding != null) {
                                                    View animatedGroup = hideAnimBinding.groupPersonal;
                                                    kotlin.jvm.internal.Intrinsics.checkNotNull(animatedGroup);
                                                    animatedGroup.startAnimation(hideAnimation);
                                                } else {
                                                    // The binding was null between reads. The Kotlin
                                                    // helper always throws, so the following throw null
                                                    // is never reached.
                                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                        } else {
                            // The code is stored before the binding check, as in the "N" path. A
                            // null binding still leaves "Y" recorded.
                            fatcaFragment.hasOtherCountries = "Y";
                            ProfileFormBinding2 yesTextBinding = fatcaFragment.binding;
                            if (yesTextBinding != null) {
                                // For index 0, radioFemale turns grey and radioNo white, the
                                // reverse of index 1.
                                yesTextBinding.radioFemale.setTextColor(androidx.core.content.ContextCompat.getColor(fatcaFragment.requireActivity(), R.color.colorGrey_500));
                                ProfileFormBinding2 yesRadioBinding = fatcaFragment.binding;
                                if (yesRadioBinding != null) {
                                    yesRadioBinding.radioNo.setTextColor(androidx.core.content.ContextCompat.getColor(fatcaFragment.requireActivity(), R.color.colorWhite));
                                    ProfileFormBinding2 showGroupBinding = fatcaFragment.binding;
                                    if (showGroupBinding != null) {
                                        // The slide starts requireView()'s height
                                        // below and ends in place.
                                        showGroupBinding.groupPersonal.setVisibility(View.VISIBLE);
                                        Animation showAnimation = new TranslateAnimation(0.0F, 0.0F, (float) fatcaFragment.requireView().getHeight(), 0.0F);
                                        showAnimation.setDuration(500L);
                                        // As in the hide path, the group stays at its end
                                        // position, here its normal place, after the 500 ms slide.
                                        showAnimation.setFillAfter(true);
                                        ProfileFormBinding2 showAnimBinding = fatcaFragment.binding;
                                        if (showAnimBinding != null) {
                                            View shownGroup = showAnimBinding.groupPersonal;
                                            kotlin.jvm.internal.Intrinsics.checkNotNull(shownGroup);
                                            shownGroup.startAnimation(showAnimation);
                                        } else {
                                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    } else {
                        // The first binding read found null after the activity check passed.
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // Also reached when the activity is gone or the index is neither 0 nor 1, and then
                // nothing was changed.
                return;
            case 1:
                NomineeFragment nomineeFragment = (NomineeFragment) this.target;
                int nomineeIndex = NomineeFragment.INITIAL_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nomineeFragment, "this$0");
                // Maps the checked id to a slot count: radio1 gives 1, radio2 gives 2, radio3
                // gives 3. Any other id, including -1 when the group is cleared, returns without
                // touching the fragment.
                switch (checkedId) {
                    case R.id.radio1:
                        slotCount = 1;
                        break;
                    case R.id.radio2:
                        slotCount = 2;
                        break;
                    case R.id.radio3:
                        slotCount = 3;
                        break;
                    default:
                        return;
                }

                // Reached only for one of the three known ids, with slotCount between 1 and 3.
                nomineeFragment.addNomineeSlots(slotCount);
                return;
            case 2:
                NseMandateFormActivity mandateActivity = (NseMandateFormActivity) this.target;
                int mandateFlag = NseMandateFormActivity.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mandateActivity, "this$0");
                // rbNach shows firstRadioGroup and stores "nach". rdPhysical hides it and stores
                // "physical". Any other id changes nothing.
                if (checkedId != R.id.rbNach) {
                    if (checkedId != R.id.rdPhysical) {
                        return;
                    }

                    SipRegistrationBinding physicalBinding = mandateActivity.binding;
                    if (physicalBinding != null) {
                        // The view is hidden before channelMode is written, so channelMode is
                        // updated only when the binding is present.
                        physicalBinding.firstRadioGroup.setVisibility(View.GONE);
                        mandateActivity.channelMode = "physical";
                        return;
                    }

                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // The NACH path runs when the id is rbNach. The ids checked above lead here only
                // for this exact match.
                SipRegistrationBinding nachBinding = mandateActivity.binding;
                if (nachBinding != null) {
                    nachBinding.firstRadioGroup.setVisibility(View.VISIBLE);
                    mandateActivity.channelMode = "nach";
                    return;
                }

                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 3:
                BseTransactionActivity bseActivity = (BseTransactionActivity) this.target;
                int bseCode = BseTransactionActivity.ZERO_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bseActivity, "this$0");
                // Three end options. rbEndDate hides rowSeven, shows inputLayout and stores
                // "end_date". rbInstallment shows rowSeven, hides inputLayout and stores
                // "instalment". rbMaxDate hides both and stores "maxDate". Any other id returns
                // with no change.
                if (checkedId != R.id.rbEndDate) {
                    if (checkedId != R.id.rbInstallment) {
                        if (checkedId != R.id.rbMaxDate) {
                            return;
                        }

                        // endType is written before the binding is checked, so with a null binding
                        // the new code is kept while the views keep their old visibility.
                        bseActivity.endType = "maxDate";
                        ScreenFormBinding maxDateBinding = bseActivity.binding;
                        if (maxDateBinding != null) {
                            // In max-date mode neither the instalment row nor the end-date input
                            // is needed, so both are hidden.
                            maxDateBinding.rowSeven.setVisibility(View.GONE);
                            ScreenFormBinding maxDateInputBinding = bseActivity.binding;
                            if (maxDateInputBinding != null) {
                                maxDateInputBinding.inputLayout.setVisibility(View.GONE);
                                return;
                            }

                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    bseActivity.endType = "instalment";
                    ScreenFormBinding instalmentBinding = bseActivity.binding;
                    if (instalmentBinding != null) {
                        // Only the instalment row is visible, and the end-date input is hidden.
                        instalmentBinding.rowSeven.setVisibility(View.VISIBLE);
                        ScreenFormBinding instalmentInputBinding = bseActivity.binding;
                        if (instalmentInputBinding != null) {
                            instalmentInputBinding.inputLayout.setVisibility(View.GONE);
                            return;
                        }

                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // The end-date path is reached only when checkedId equals rbEndDate.
                bseActivity.endType = "end_date";
                ScreenFormBinding endDateBinding = bseActivity.binding;
                if (endDateBinding != null) {
                    endDateBinding.rowSeven.setVisibility(View.GONE);
                    ScreenFormBinding endDateInputBinding = bseActivity.binding;
                    if (endDateInputBinding != null) {
                        // Only the end-date input is visible, and the instalment row is hidden.
                        endDateInputBinding.inputLayout.setVisibility(View.VISIBLE);
                        return;
                    }

                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 4:
                MfuTransactionActivity mfuActivity = (MfuTransactionActivity) this.target;
                int mfuSelection = MfuTransactionActivity.NO_SELECTION;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mfuActivity, "this$0");
                // radio1 stores "payNow" and radio2 stores "email". radio2 falls through to
                // default, which only returns, so no case is missed. Any other id leaves
                // mPaymentMode as it was.
                switch (checkedId) {
                    case R.id.radio1:
                        mfuActivity.mPaymentMode = "payNow";
                        return;
                    case R.id.radio2:
                        mfuActivity.mPaymentMode = "email";
                    default:
                        return;
                }

            case 5:
                NseTransactionActivity nseActivity = (NseTransactionActivity) this.target;
                int nseMode = NseTransactionActivity.DEFAULT_MODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nseActivity, "this$0");
                // Two options only, with no instalment choice as in kind 3. rbEndDate stores
                // "end_date" and shows the left include's inputLayout. rbMaxDate stores "maxDate"
                // and hides it. Other ids change nothing.
                if (checkedId != R.id.rbEndDate) {
                    if (checkedId != R.id.rbMaxDate) {
                        return;
                    }

                    // periodMode is set before the binding check, so a null binding still leaves
                    // the new mode stored.
                    nseActivity.periodMode = "maxDate";
                    DualIncludeBinding maxDateIncludeBinding = nseActivity.binding;
                    if (maxDateIncludeBinding != null) {
                        maxDateIncludeBinding.leftInclude.inputLayout.setVisibility(View.GONE);
                        return;
                    }

                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // Reached only when checkedId is rbEndDate.
                nseActivity.periodMode = "end_date";
                DualIncludeBinding endDateIncludeBinding = nseActivity.binding;
                if (endDateIncludeBinding != null) {
                    endDateIncludeBinding.leftInclude.inputLayout.setVisibility(View.VISIBLE);
                    return;
                }

                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 6:
                PeltaRenFragment peltaRenFragment = (PeltaRenFragment) this.target;
                int casDefault = PeltaRenFragment.DEFAULT_INT;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(peltaRenFragment, "this$0");
                // rgEmail sets currentMode "e", hides the mobile input and its layout, and shows
                // the email pair. rgMobile does the reverse with "m". isMobileMode is set last in
                // each path, so it matches currentMode only when every view lookup succeeds.
                if (checkedId != R.id.rgEmail) {
                    if (checkedId == R.id.rgMobile) {
                        peltaRenFragment.currentMode = "m";
                        // The string passed to each check is only the label used in the exception
                        // if getBinding() hands back a null view.
                        View mobileInput = peltaRenFragment.getBinding().thirdInput;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mobileInput, "etMobile");
                        mobileInput.setVisibility(View.VISIBLE);
                        View mobileLayout = peltaRenFragment.getBinding().firstLayout;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mobileLayout, "timobile");
                        mobileLayout.setVisibility(View.VISIBLE);
                        View emailInput = peltaRenFragment.getBinding().firstInput;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(emailInput, "etEmail");
                        emailInput.setVisibility(View.GONE);
                        View emailLayout = peltaRenFragment.getBinding().secondLayout;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(emailLayout, "tlEmail");
                        emailLayout.setVisibility(View.GONE);
                        // Set only after all four views have been switched.
                        peltaRenFragment.isMobileMode = true;
                        return;
                    } else {
                        return;
                    }
                }

                // currentMode changes before any view is touched, so a failing view check leaves
                // "e" stored while isMobileMode still holds its old value.
                peltaRenFragment.currentMode = "e";
                View hiddenMobileInput = peltaRenFragment.getBinding().thirdInput;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(hiddenMobileInput, "etMobile");
                hiddenMobileInput.setVisibility(View.GONE);
                View hiddenMobileLayout = peltaRenFragment.getBinding().firstLayout;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(hiddenMobileLayout, "timobile");
                hiddenMobileLayout.setVisibility(View.GONE);
                View shownEmailInput = peltaRenFragment.getBinding().firstInput;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shownEmailInput, "etEmail");
                shownEmailInput.setVisibility(View.VISIBLE);
                View shownEmailLayout = peltaRenFragment.getBinding().secondLayout;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shownEmailLayout, "tlEmail");
                shownEmailLayout.setVisibility(View.VISIBLE);
                // Kept consistent with currentMode "e".
                peltaRenFragment.isMobileMode = false;
                return;
            case 7:
                PanKycFragment panKycFragment = (PanKycFragment) this.target;
                int panState = PanKycFragment.INITIAL_STATE;
                // Throws if target is null, like the other branches.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(panKycFragment, "this$0");
                // Skipped when getActivity() returns null.
                if (panKycFragment.getActivity() != null) {
                    SipFormBinding panBinding = panKycFragment.binding;
                    if (panBinding != null) {
                        // Same index lookup as kind 0. If the id is not a direct child of
                        // optionGroup, the index is -1 and nothing changes. There is no animation
                        // here, only colours and the gender code.
                        int genderIndex = panBinding.optionGroup.indexOfChild(panKycFragment.requireActivity().findViewById(checkedId));
                        // Index 0 stores "M" and index 1 stores "F". Each turns the other button
                        // grey and its own pairing white.
                        if (genderIndex != 0) {
                            if (genderIndex == 1) {
                                SipFormBinding femaleTextBinding = panKycFragment.binding;
                                if (femaleTextBinding != null) {
                                    femaleTextBinding.firstRadioButton.setTextColor(androidx.core.content.ContextCompat.getColor(panKycFragment.requireActivity(), R.color.colorWhite));
                                    SipFormBinding femaleRadioBinding = panKycFragment.binding;
                                    if (femaleRadioBinding != null) {
                                        femaleRadioBinding.secondRadioButton.setTextColor(androidx.core.content.ContextCompat.getColor(panKycFragment.requireActivity(), R.color.colorGrey_500));
                                        // gender is written only after both colour updates
                                        // succeed, so a null binding throws before the code
                                        // changes.
                                        panKycFragment.gender = "F";
                                        return;
                                    }

                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }

                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            SipFormBinding maleTextBinding = panKycFragment.binding;
                            if (maleTextBinding != null) {
                                maleTextBinding.firstRadioButton.setTextColor(androidx.core.content.ContextCompat.getColor(panKycFragment.requireActivity(), R.color.colorGrey_500));
                                SipFormBinding maleRadioBinding = panKycFragment.binding;
                                if (maleRadioBinding != null) {
                                    maleRadioBinding.secondRadioButton.setTextColor(androidx.core.content.ContextCompat.getColor(panKycFragment.requireActivity(), R.color.colorWhite));
                                    // As with "F", the code is stored only once both buttons have
                                    // been recoloured.
                                    panKycFragment.gender = "M";
                                    return;
                                }

                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // Reached when the activity is gone or the index is neither 0 nor 1.
                return;
            default:
                // Covers kind 8 and every other value not listed above.
                AddTransactionFragment addTransactionFragment = (AddTransactionFragment) this.target;
                int addIndex = AddTransactionFragment.INITIAL_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(addTransactionFragment, "this$0");
                // The title depends on both this group and radioTwo, read at the moment of the
                // change. rbBond always hides the panel and shows bond_purchase when radioTwo is
                // checked, otherwise bond_sell. rbShare shows share_purchase and hides the panel
                // when radioTwo is checked, otherwise share_sell with the panel shown. Any other
                // id does nothing.
                if (checkedId != R.id.rbBond) {
                    if (checkedId == R.id.rbShare) {
                        // For shares, the panel is shown only on the share_sell path, that is,
                        // when radioTwo is unchecked.
                        if (addTransactionFragment.getBinding().radioTwo.isChecked()) {
                            addTransactionFragment.getBinding().searchView.titleText.setText(addTransactionFragment.getString(R.string.share_purchase));
                            addTransactionFragment.hidePanel();
                            return;
                        } else {
                            addTransactionFragment.getBinding().searchView.titleText.setText(addTransactionFragment.getString(R.string.share_sell));
                            addTransactionFragment.showPanel();
                            return;
                        }
                    } else {
                        return;
                    }
                }

                // The panel is hidden before the title is chosen, so it is hidden for both bond
                // titles.
                addTransactionFragment.hidePanel();
                if (addTransactionFragment.getBinding().radioTwo.isChecked()) {
                    addTransactionFragment.getBinding().searchView.titleText.setText(addTransactionFragment.getString(R.string.bond_purchase));
                    return;
                } else {
                    addTransactionFragment.getBinding().searchView.titleText.setText(addTransactionFragment.getString(R.string.bond_sell));
                    return;
                }
        }
    }
}
