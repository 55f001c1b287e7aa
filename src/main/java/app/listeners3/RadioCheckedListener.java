/*
 * Routes checked-change events from radio groups on several screens to each screen's own handling.
 * The integer kind given at construction picks the branch, and the stored owner is cast to that
 * screen's type. Each branch turns the newly checked button's id, or its position in the group,
 * into a string code written to a field of the owner. Most branches also recolour option labels or
 * show and hide layouts, and cases 1 and 5 call back into the owner. The listener holds no state
 * besides kind and owner, and any branch that reads the owner's binding throws if that binding has
 * not been set before the first check arrives.
 */
package app.listeners3;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.selvevik.mobile.app.R;

import app.api.UserSession;
import app.bse.stp.SwpFragment2;
import app.databinding.DualIncludeBinding;
import app.databinding.FormFieldsBinding6;
import app.databinding.InvestmentFormBinding3;
import app.databinding.InvestmentFormBinding5;
import app.databinding.PurchaseFormBinding2;
import app.listeners6.BrokerNseFatcaFragment;
import app.onboarding.FatcaFragment;
import app.sip.SipPurchaseFragment;
import app.session.SessionUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import lorvabex.common.alltransactions.NseTransactionActivity;
import lorvabex.common.checkkyc.DoKycForm;
import kotlin.text.StringsKt;

/**
 * Shared radio-group listener; {@code kind} selects which screen's handler runs on {@code owner}.
 */
public final class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Values 0 through 6 each name one screen type; any other value, negatives included, reaches
     * the default branch, which treats owner as a FatcaFragment.
     */
    public final int kind;
    /**
     * Cast afresh on every event to the type that kind demands, so a mismatched pair fails with
     * ClassCastException on the first checked change rather than at construction.
     */
    public final Object owner;

    /**
     * Both values are stored without checking; nothing here ties the kind number to the type of
     * the object passed with it.
     */
    public RadioCheckedListener(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    /**
     * The group argument is never read; i is the id of the newly checked button. Branches that
     * compare i against fixed ids do nothing for an id they do not list. Branches that convert i
     * to a position return without changes when that position is not one they handle.
     */
    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Each case ends in its own return, so exactly one screen's handling runs per event and
        // none falls into the next case.
        switch (this.kind) {
            case 0: {
                // The cast happens before the activity check, so a wrong owner type fails even
                // when the fragment is detached.
                BsePanKycStep1Fragment bsePanKycStep1Fragment = (BsePanKycStep1Fragment) this.owner;
                // Nothing happens while getActivity() returns null, so a check that arrives then changes
                // neither the gender nor the text colours.
                if (bsePanKycStep1Fragment.getActivity() != null) {
                    // A binding that was never set throws here instead of skipping the event, so
                    // the fragment must have inflated its views before the group can change.
                    FormFieldsBinding6 formFieldsBinding6 = bsePanKycStep1Fragment.binding;
                    if (formFieldsBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The id is looked up across the whole activity, and indexOfChild gives its
                    // position among the group's direct children, or -1 when it is not one of
                    // them. Positions count every child, so adding a non-button child ahead of the
                    // options changes which branch runs.
                    int indexOfChild = formFieldsBinding6.optionGroup.indexOfChild(bsePanKycStep1Fragment.requireActivity().findViewById(i));
                    String gender;
                    // Position 0 stores "M", and position 1 stores "F". Any other position returns
                    // before the assignment below, so the previous gender value stays.
                    if (indexOfChild != 0) {
                        if (indexOfChild != 1) {
                            return;
                        }
                        FormFieldsBinding6 formFieldsBinding62 = bsePanKycStep1Fragment.binding;
                        if (formFieldsBinding62 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // For position 1, optionOne is drawn white and optionTwo grey, which is
                        // the mirror of the position-0 colours set further down.
                        formFieldsBinding62.optionOne.setTextColor(ContextCompat.getColor(bsePanKycStep1Fragment.requireActivity(), R.color.colorWhite));
                        FormFieldsBinding6 formFieldsBinding63 = bsePanKycStep1Fragment.binding;
                        if (formFieldsBinding63 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        formFieldsBinding63.optionTwo.setTextColor(ContextCompat.getColor(bsePanKycStep1Fragment.requireActivity(), R.color.colorGrey_500));
                        gender = "F";
                    } else {
                        FormFieldsBinding6 formFieldsBinding62 = bsePanKycStep1Fragment.binding;
                        if (formFieldsBinding62 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // For position 0, optionOne goes grey and optionTwo white, the reverse of
                        // the position-1 branch above.
                        formFieldsBinding62.optionOne.setTextColor(ContextCompat.getColor(bsePanKycStep1Fragment.requireActivity(), R.color.colorGrey_500));
                        FormFieldsBinding6 formFieldsBinding63 = bsePanKycStep1Fragment.binding;
                        if (formFieldsBinding63 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        formFieldsBinding63.optionTwo.setTextColor(ContextCompat.getColor(bsePanKycStep1Fragment.requireActivity(), R.color.colorWhite));
                        gender = "M";
                    }
                    // The gender is written only after both label colours have been set, so a
                    // missing binding partway through leaves the field unchanged.
                    bsePanKycStep1Fragment.gender = gender;
                }
                return;
            }
            case 1: {
                // The three button ids map to the counts 1, 2 and 3 passed to
                // initPlaceholderNominees; any other id leaves the nominee layout as it was.
                NomineeFragment nomineeFragment = (NomineeFragment) this.owner;
                if (i == R.id.radio1) {
                    nomineeFragment.initPlaceholderNominees(1);
                    return;
                } else if (i == R.id.radio2) {
                    nomineeFragment.initPlaceholderNominees(2);
                    return;
                } else if (i == R.id.radio3) {
                    nomineeFragment.initPlaceholderNominees(3);
                    return;
                } else {
                    return;
                }
            }
            case 2: {
                // The cast comes before the null-activity check, as in case 0.
                BrokerNseFatcaFragment brokerNseFatcaFragment = (BrokerNseFatcaFragment) this.owner;
                if (brokerNseFatcaFragment.getActivity() != null) {
                    InvestmentFormBinding5 investmentFormBinding5 = brokerNseFatcaFragment.binding;
                    if (investmentFormBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Position 0 stores the flag "Y", shows the footer, draws rbOptionB white and
                    // draws rbOptionD grey. Position 1 stores "N", hides the footer and swaps
                    // those two colours. Any other position changes nothing.
                    int indexOfChild = investmentFormBinding5.rgSecondary.indexOfChild(brokerNseFatcaFragment.requireActivity().findViewById(i));
                    if (indexOfChild != 0) {
                        if (indexOfChild == 1) {
                            InvestmentFormBinding5 investmentFormBinding52 = brokerNseFatcaFragment.binding;
                            if (investmentFormBinding52 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The footer takes up no space while the
                            // flag is "N".
                            investmentFormBinding52.layoutFooter.setVisibility(View.GONE);
                            // The flag is written after the footer is hidden; if the binding is
                            // missing at the next check, the footer is already gone but the
                            // colours are not updated.
                            brokerNseFatcaFragment.taxResidencyFlag = "N";
                            InvestmentFormBinding5 investmentFormBinding53 = brokerNseFatcaFragment.binding;
                            if (investmentFormBinding53 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            TextView textView = investmentFormBinding53.rbOptionD;
                            textView.setTextColor(ContextCompat.getColor(brokerNseFatcaFragment.requireActivity(), R.color.colorWhite));
                            InvestmentFormBinding5 investmentFormBinding54 = brokerNseFatcaFragment.binding;
                            if (investmentFormBinding54 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            investmentFormBinding54.rbOptionB.setTextColor(ContextCompat.getColor(brokerNseFatcaFragment.requireActivity(), R.color.colorGrey_500));
                        }
                    } else {
                        // On this path the flag is written first, so it is set even if the binding
                        // check just below throws.
                        brokerNseFatcaFragment.taxResidencyFlag = "Y";
                        InvestmentFormBinding5 investmentFormBinding52 = brokerNseFatcaFragment.binding;
                        if (investmentFormBinding52 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The footer is shown in the same step that
                        // stores the "Y" flag.
                        investmentFormBinding52.layoutFooter.setVisibility(View.VISIBLE);
                        InvestmentFormBinding5 investmentFormBinding53 = brokerNseFatcaFragment.binding;
                        if (investmentFormBinding53 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView = investmentFormBinding53.rbOptionD;
                        textView.setTextColor(ContextCompat.getColor(brokerNseFatcaFragment.requireActivity(), R.color.colorGrey_500));
                        InvestmentFormBinding5 investmentFormBinding54 = brokerNseFatcaFragment.binding;
                        if (investmentFormBinding54 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        investmentFormBinding54.rbOptionB.setTextColor(ContextCompat.getColor(brokerNseFatcaFragment.requireActivity(), R.color.colorWhite));
                        // configured here but never started
                        Animation animation = new TranslateAnimation(0.0F, 0.0F, brokerNseFatcaFragment.requireView().getHeight(), 0.0F);
                        // Half a second, with setFillAfter below keeping the end position once it
                        // finishes.
                        animation.setDuration(500L);
                        animation.setFillAfter(true);
                    }
                }
                return;
            }
            case 3: {
                // Three ids map to the investment type codes "G", "DP" and "DR"; any other id
                // keeps whatever code was stored before.
                SwpFragment2 swpFragment2 = (SwpFragment2) this.owner;
                if (i == R.id.radioSchemeType1) {
                    swpFragment2.investmentType = "G";
                    return;
                } else if (i == R.id.radioSchemeType2) {
                    swpFragment2.investmentType = "DP";
                    return;
                } else if (i == R.id.radioSchemeType3) {
                    swpFragment2.investmentType = "DR";
                    return;
                } else {
                    return;
                }
            }
            case 4: {
                // Selects between two period types and toggles layoutBlock15 to match.
                SipPurchaseFragment sipPurchaseFragment = (SipPurchaseFragment) this.owner;
                // "end_date" shows layoutBlock15. The period type is written before the binding is
                // checked, so a missing binding throws with the field already changed.
                if (i == R.id.rbEndDate) {
                    sipPurchaseFragment.periodType = "end_date";
                    PurchaseFormBinding2 purchaseFormBinding2 = sipPurchaseFragment.binding;
                    if (purchaseFormBinding2 != null) {
                        View view = purchaseFormBinding2.layoutBlock15;
                        view.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (i == R.id.rbMaxDate) {
                    // "maxDate" hides layoutBlock15 with GONE, so it stops taking space in the
                    // layout rather than leaving a blank gap.
                    sipPurchaseFragment.periodType = "maxDate";
                    PurchaseFormBinding2 purchaseFormBinding22 = sipPurchaseFragment.binding;
                    if (purchaseFormBinding22 != null) {
                        View view = purchaseFormBinding22.layoutBlock15;
                        view.setVisibility(View.GONE);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    return;
                }
            }
            case 5: {
                // Payment mode strings are compared ignoring case through the third argument true,
                // so "UPI" and "NetBanking" match the same branches as "upi" and "netBanking".
                NseTransactionActivity nseTransactionActivity = (NseTransactionActivity) this.owner;
                if (i == R.id.radio1) {
                    // For radio1, online modes (netBanking or upi) set the timing to "payNow" and
                    // show onlinePaymentLayout. "RTGS" sets "pay_later" and hides
                    // rtgsDetailsLayout. Any other mode changes nothing here but still reaches
                    // validation.
                    if (!StringsKt.equals(nseTransactionActivity.paymentMode, "netBanking", true) && !StringsKt.equals(nseTransactionActivity.paymentMode, "upi", true)) {
                        if (StringsKt.equals(nseTransactionActivity.paymentMode, "RTGS", true)) {
                            // Hiding the RTGS details matches "pay_later", because only the radio2
                            // RTGS path shows them.
                            nseTransactionActivity.payment_timing = "pay_later";
                            DualIncludeBinding dualIncludeBinding = nseTransactionActivity.binding;
                            if (dualIncludeBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            dualIncludeBinding.leftInclude.rtgsDetailsLayout.setVisibility(View.GONE);
                        }
                    } else {
                        // For an online mode, both radio ids make onlinePaymentLayout visible;
                        // only the stored timing differs between them.
                        nseTransactionActivity.payment_timing = "payNow";
                        DualIncludeBinding dualIncludeBinding = nseTransactionActivity.binding;
                        if (dualIncludeBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        dualIncludeBinding.leftInclude.onlinePaymentLayout.setVisibility(View.VISIBLE);
                    }
                } else if (i == R.id.radio2) {
                    // For radio2, online modes set the timing to "email", and "RTGS" sets
                    // "already_paid" and shows rtgsDetailsLayout.
                    if (!StringsKt.equals(nseTransactionActivity.paymentMode, "netBanking", true) && !StringsKt.equals(nseTransactionActivity.paymentMode, "upi", true)) {
                        if (StringsKt.equals(nseTransactionActivity.paymentMode, "RTGS", true)) {
                            // For "RTGS", choosing radio2 is the only path that shows the RTGS
                            // details layout.
                            nseTransactionActivity.payment_timing = "already_paid";
                            DualIncludeBinding dualIncludeBinding = nseTransactionActivity.binding;
                            if (dualIncludeBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            dualIncludeBinding.leftInclude.rtgsDetailsLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // The online layout is shown as for radio1, so switching between radio1
                        // and radio2 in an online mode leaves it visible.
                        nseTransactionActivity.payment_timing = "email";
                        DualIncludeBinding dualIncludeBinding = nseTransactionActivity.binding;
                        if (dualIncludeBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        dualIncludeBinding.leftInclude.onlinePaymentLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Ids other than radio1 and radio2 return before validation, so only those two
                    // buttons trigger checkValidation.
                    return;
                }
                // This runs for radio1 and radio2 even when the payment mode matched none of the
                // three names. For example, with mode "cheque" and radio1 checked, nothing is set
                // and the form is only revalidated.
                nseTransactionActivity.checkValidation();
                return;
            }
            case 6: {
                // The two ids set mode and isSubmitting together, "modify" with false and "new"
                // with true. Any other id leaves both fields unchanged.
                DoKycForm doKycForm = (DoKycForm) this.owner;
                if (i == R.id.radioModify) {
                    doKycForm.mode = "modify";
                    doKycForm.isSubmitting = false;
                    return;
                } else if (i == R.id.radioNew) {
                    doKycForm.mode = "new";
                    doKycForm.isSubmitting = true;
                    return;
                } else {
                    return;
                }
            }
            default: {
                // Reached for every kind outside 0 to 6; the option set depends on the investor's
                // user type and account type.
                FatcaFragment fatcaFragment = (FatcaFragment) this.owner;
                if (fatcaFragment.getActivity() != null) {
                    // Every path that gets past the position checks defers its last label colour
                    // into these two, and applies it once at the end. Paths that return early
                    // never reach that final call.
                    TextView textView;
                    int color;
                    // User type "1" has two positions (N and Y), and user type "2" has three (N, Y
                    // and R). Otherwise, account type "3" has three (NA, PEP and RPEP), and
                    // anything else returns with nothing changed.
                    if (!Intrinsics.areEqual(SessionUtils.getUserType(fatcaFragment.investor), "1")) {
                        if (Intrinsics.areEqual(SessionUtils.getUserType(fatcaFragment.investor), "2")) {
                            InvestmentFormBinding3 investmentFormBinding3 = fatcaFragment.binding;
                            if (investmentFormBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The same activity-wide lookup and position rule as in case 0 applies
                            // to frequencyGroup.
                            int indexOfChild = investmentFormBinding3.frequencyGroup.indexOfChild(fatcaFragment.requireActivity().findViewById(i));
                            // In all three layouts, position 0 highlights yearlyRadio, position 1
                            // oneTimeRadio and position 2 quarterlyRadio. The highlighted label is
                            // white and the rest grey.
                            if (indexOfChild == 0) {
                                fatcaFragment.politicallyExposed = "N";
                                InvestmentFormBinding3 investmentFormBinding32 = fatcaFragment.binding;
                                if (investmentFormBinding32 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                investmentFormBinding32.oneTimeRadio.setTextColor(ContextCompat.getColor(fatcaFragment.requireActivity(), R.color.colorGrey_500));
                                InvestmentFormBinding3 investmentFormBinding33 = fatcaFragment.binding;
                                if (investmentFormBinding33 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                investmentFormBinding33.yearlyRadio.setTextColor(ContextCompat.getColor(fatcaFragment.requireActivity(), R.color.colorWhite));
                                InvestmentFormBinding3 investmentFormBinding34 = fatcaFragment.binding;
                                if (investmentFormBinding34 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                textView = investmentFormBinding34.quarterlyRadio;
                                color = ContextCompat.getColor(fatcaFragment.requireActivity(), R.color.colorGrey_500);
                            } else if (indexOfChild == 1) {
                                // Position 1 stores "Y" and whitens oneTimeRadio, greying the
                                // other two.
                                fatcaFragment.politicallyExposed = "Y";
                                InvestmentFormBinding3 investmentFormBinding32 = fatcaFragment.binding;
                                if (investmentFormBinding32 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                investmentFormBinding32.oneTimeRadio.setTextColor(ContextCompat.getColor(fatcaFragment.requireActivity(), R.color.colorWhite));
                                InvestmentFormBinding3 investmentFormBinding33 = fatcaFragment.binding;
                                if (investmentFormBinding33 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                investmentFormBinding33.yearlyRadio.setTextColor(ContextCompat.getColor(fatcaFragment.requireActivity(), R.color.colorGrey_500));
                                InvestmentFormBinding3 investmentFormBinding34 = fatcaFragment.binding;
                                if (investmentFormBinding34 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                textView = investmentFormBinding34.quarterlyRadio;
                                color = ContextCompat.getColor(fatcaFragment.requireActivity(), R.color.colorGrey_500);
                            } else {
                                // A position past the third option returns before any field or
                                // colour is touched.
                                if (indexOfChild != 2) {
                                    return;
                                }
                                // "R" is the only user-type-"2" value that highlights
                                // quarterlyRadio.
                                fatcaFragment.politicallyExposed = "R";
                                InvestmentFormBinding3 investmentFormBinding32 = fatcaFragment.binding;
                                if (investmentFormBinding32 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                investmentFormBinding32.oneTimeRadio.setTextColor(ContextCompat.getColor(fatcaFragment.requireActivity(), R.color.colorGrey_500));
                                InvestmentFormBinding3 investmentFormBinding33 = fatcaFragment.binding;
                                if (investmentFormBinding33 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                investmentFormBinding33.yearlyRadio.setTextColor(ContextCompat.getColor(fatcaFragment.requireActivity(), R.color.colorGrey_500));
                                InvestmentFormBinding3 investmentFormBinding34 = fatcaFragment.binding;
                                if (investmentFormBinding34 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                textView = investmentFormBinding34.quarterlyRadio;
                                color = ContextCompat.getColor(fatcaFragment.requireActivity(), R.color.colorWhite);
                            }
                        } else {
                            // A null investor yields null here, which is not "3", so the handler
                            // returns without reading the binding.
                            UserSession userSession = fatcaFragment.investor;
                            if (!Intrinsics.areEqual(userSession != null ? userSession.getAccountType() : null, "3")) {
                                return;
                            }
                            InvestmentFormBinding3 investmentFormBinding3 = fatcaFragment.binding;
                            if (investmentFormBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            int indexOfChild = investmentFormBinding3.frequencyGroup.indexOfChild(fatcaFragment.requireActivity().findViewById(i));
                            if (indexOfChild == 0) {
                                // Account type "3" uses "NA" for position 0, with the same colours
                                // as "N" in the user-type-"2" branch.
                                fatcaFragment.politicallyExposed = "NA";
                                InvestmentFormBinding3 investmentFormBinding32 = fatcaFragment.binding;
                                if (investmentFormBinding32 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                investmentFormBinding32.oneTimeRadio.setTextColor(ContextCompat.getColor(fatcaFragment.requireActivity(), R.color.colorGrey_500));
                                InvestmentFormBinding3 investmentFormBinding33 = fatcaFragment.binding;
                                if (investmentFormBinding33 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                investmentFormBinding33.yearlyRadio.setTextColor(ContextCompat.getColor(fatcaFragment.requireActivity(), R.color.colorWhite));
                                InvestmentFormBinding3 investmentFormBinding34 = fatcaFragment.binding;
                                if (investmentFormBinding34 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                textView = investmentFormBinding34.quarterlyRadio;
                                color = ContextCompat.getColor(fatcaFragment.requireActivity(), R.color.colorGrey_500);
                            } else if (indexOfChild == 1) {
                                // Position 1 stores "PEP" and whitens oneTimeRadio.
                                fatcaFragment.politicallyExposed = "PEP";
                                InvestmentFormBinding3 investmentFormBinding32 = fatcaFragment.binding;
                                if (investmentFormBinding32 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                investmentFormBinding32.oneTimeRadio.setTextColor(ContextCompat.getColor(fatcaFragment.requireActivity(), R.color.colorWhite));
                                InvestmentFormBinding3 investmentFormBinding33 = fatcaFragment.binding;
                                if (investmentFormBinding33 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                investmentFormBinding33.yearlyRadio.setTextColor(ContextCompat.getColor(fatcaFragment.requireActivity(), R.color.colorGrey_500));
                                InvestmentFormBinding3 investmentFormBinding34 = fatcaFragment.binding;
                                if (investmentFormBinding34 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                textView = investmentFormBinding34.quarterlyRadio;
                                color = ContextCompat.getColor(fatcaFragment.requireActivity(), R.color.colorGrey_500);
                            } else {
                                // Positions beyond 2, including -1 for a view outside the group,
                                // return before anything changes.
                                if (indexOfChild != 2) {
                                    return;
                                }
                                // Position 2 stores "RPEP" and whitens quarterlyRadio, greying the
                                // other two.
                                fatcaFragment.politicallyExposed = "RPEP";
                                InvestmentFormBinding3 investmentFormBinding32 = fatcaFragment.binding;
                                if (investmentFormBinding32 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                investmentFormBinding32.oneTimeRadio.setTextColor(ContextCompat.getColor(fatcaFragment.requireActivity(), R.color.colorGrey_500));
                                InvestmentFormBinding3 investmentFormBinding33 = fatcaFragment.binding;
                                if (investmentFormBinding33 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                investmentFormBinding33.yearlyRadio.setTextColor(ContextCompat.getColor(fatcaFragment.requireActivity(), R.color.colorGrey_500));
                                InvestmentFormBinding3 investmentFormBinding34 = fatcaFragment.binding;
                                if (investmentFormBinding34 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                textView = investmentFormBinding34.quarterlyRadio;
                                color = ContextCompat.getColor(fatcaFragment.requireActivity(), R.color.colorWhite);
                            }
                        }
                    } else {
                        // User type "1" considers only positions 0 and 1, and never recolours
                        // quarterlyRadio.
                        InvestmentFormBinding3 investmentFormBinding3 = fatcaFragment.binding;
                        if (investmentFormBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        int indexOfChild = investmentFormBinding3.frequencyGroup.indexOfChild(fatcaFragment.requireActivity().findViewById(i));
                        // Position 1 stores "Y", position 0 stores "N", and any other position
                        // returns.
                        if (indexOfChild != 0) {
                            if (indexOfChild != 1) {
                                return;
                            }
                            // Position 1 stores "Y", whitens oneTimeRadio and leaves yearlyRadio
                            // to be greyed by the final call.
                            fatcaFragment.politicallyExposed = "Y";
                            InvestmentFormBinding3 investmentFormBinding32 = fatcaFragment.binding;
                            if (investmentFormBinding32 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            investmentFormBinding32.oneTimeRadio.setTextColor(ContextCompat.getColor(fatcaFragment.requireActivity(), R.color.colorWhite));
                            InvestmentFormBinding3 investmentFormBinding33 = fatcaFragment.binding;
                            if (investmentFormBinding33 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            textView = investmentFormBinding33.yearlyRadio;
                            color = ContextCompat.getColor(fatcaFragment.requireActivity(), R.color.colorGrey_500);
                        } else {
                            // Position 0 stores "N", greys oneTimeRadio and leaves yearlyRadio to
                            // be whitened by the final call.
                            fatcaFragment.politicallyExposed = "N";
                            InvestmentFormBinding3 investmentFormBinding32 = fatcaFragment.binding;
                            if (investmentFormBinding32 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            investmentFormBinding32.oneTimeRadio.setTextColor(ContextCompat.getColor(fatcaFragment.requireActivity(), R.color.colorGrey_500));
                            InvestmentFormBinding3 investmentFormBinding33 = fatcaFragment.binding;
                            if (investmentFormBinding33 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            textView = investmentFormBinding33.yearlyRadio;
                            color = ContextCompat.getColor(fatcaFragment.requireActivity(), R.color.colorWhite);
                        }
                    }
                    // Applies the deferred colour for whichever path ran. For user type "1" this
                    // is yearlyRadio; for the other two layouts it is quarterlyRadio.
                    textView.setTextColor(color);
                }
                // A null activity skips the whole branch, so neither the exposure value nor any
                // colour changes for that event.
                return;
            }
        }
    }
}
