/*
 * Handles three click actions on a purchase form held by an NseTransactionActivity, chosen by
 * actionId. Action 0 opens the date picker with the argument false when dates are available.
 * Action 1 checks the form in a fixed order and shows a Toast for the first failed check, stopping
 * there. When every check passes, it either slides the mandate section up or submits the purchase
 * at once. Any other action slides the mandate section down. All state that is read lives on the
 * activity, from the profile flag to the mandate adapter's checkedStates map.
 */
package app.transaction.listeners;

import android.view.View;
import android.widget.Toast;

import com.selvevik.mobile.app.R;

import app.ui.MandateAdapter;
import kotlin.jvm.internal.Intrinsics;
import lorvabex.common.alltransactions.NseTransactionActivity;
import app.session.SessionUtils;

import java.util.HashMap;

import org.json.JSONObject;

public final class PurchaseClickListener implements View.OnClickListener {
    // Selects which click action this listener performs
    public final int actionId;
    public final NseTransactionActivity activity;

    /**
     * Only 0 and 1 have their own branches; any other int selects the slide-down action.
     */
    public PurchaseClickListener(NseTransactionActivity nseTransactionActivity, int i) {
        this.actionId = i;
        this.activity = nseTransactionActivity;
    }

    @Override
    public final void onClick(View view) {
        NseTransactionActivity activity = this.activity;
        switch (this.actionId) {
            case 0:
                int i = NseTransactionActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // When no dates are available the click returns without doing anything.
                if (!activity.getAvailableDates().isEmpty()) {
                    activity.showDatePicker(false);
                    return;
                }
                return;
            case 1:
                int i2 = NseTransactionActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                // The else-if chain shows at most one Toast per click. Checks run in this order:
                // applicant, fund, scheme, scheme type, other scheme type, amount, specific date,
                // then the SIP fields.
                if (activity.isProfileSelected) {
                    // An empty fundId blocks only when transactionRoute is exactly "clientHome";
                    // on other routes the fund check is skipped.
                    if (activity.fundId.length() == 0 && Intrinsics.areEqual(activity.transactionRoute, "clientHome")) {
                        Toast.makeText(activity, activity.getString(R.string.new_purchase_text_select_fund), Toast.LENGTH_SHORT).show();
                    } else if (activity.schemeId.length() == 0) {
                        Toast.makeText(activity, activity.getString(R.string.new_purchase_text_select_scheme), Toast.LENGTH_SHORT).show();
                    } else if (activity.getBinding().leftInclude.schemeTypeGroup.getCheckedRadioButtonId() == -1) {
                        Toast.makeText(activity, activity.getString(R.string.new_purchase_text_select_scheme_type), Toast.LENGTH_SHORT).show();
                    } else if (activity.getBinding().leftInclude.schemeTypeGroup.getCheckedRadioButtonId() != -1 && activity.getBinding().leftInclude.anotherSchemeTypeView.getVisibility() == View.VISIBLE) {
                        Toast.makeText(activity, activity.getString(R.string.new_purchase_text_select_another_scheme_type), Toast.LENGTH_SHORT).show();
                    } else if (Intrinsics.areEqual(String.valueOf(activity.getBinding().leftInclude.amountInput.getText()), "")) {
                        Toast.makeText(activity, activity.getString(R.string.error_empty_amount), Toast.LENGTH_SHORT).show();
                    } else if (activity.getBinding().leftInclude.rlSpecificDate.getVisibility() != View.VISIBLE || !Intrinsics.areEqual(activity.weeklyDates, "")) {
                        // A subType of "NRP", matched ignoring case so "nrp" counts too, skips the
                        // date, step-up and mandate checks and opens the mandate section directly.
                        if (kotlin.text.StringsKt.equals(activity.subType, "NRP", true)) {
                            SessionUtils.hideKeyboard(activity);
                            activity.getBinding().leftInclude.mandateSection.setVisibility(View.VISIBLE);
                            activity.getBinding().leftInclude.mandateSectionView.startAnimation(activity.slideUpAnimation);
                        } else if (Intrinsics.areEqual(activity.startDate, "")) {
                            Toast.makeText(activity, activity.getString(R.string.select_sip_start_date), Toast.LENGTH_SHORT).show();
                        } else if (Intrinsics.areEqual(activity.periodMode, "end_date") && Intrinsics.areEqual(activity.endDate, "")) {
                            Toast.makeText(activity, activity.getString(R.string.select_sip_end_date), Toast.LENGTH_SHORT).show();
                        } else {
                            // The step-up amount is checked only when llStepUp is visible and its
                            // checkbox is ticked. An empty text, such as "", shows a Toast and
                            // returns.
                            boolean stepUpAmountEmpty = true;
                            if (activity.getBinding().leftInclude.llStepUp.getVisibility() == View.VISIBLE) {
                                if (activity.getBinding().leftInclude.stepUpCheckBox.isChecked()) {
                                    CharSequence text = activity.getBinding().leftInclude.stepUpAmountInput.getText();
                                    Intrinsics.checkNotNull(text);
                                    if (text.length() != 0) {
                                        stepUpAmountEmpty = false;
                                    }
                                    if (stepUpAmountEmpty) {
                                        Toast.makeText(activity, activity.getString(R.string.enter_step_up_amount), Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                }
                            }
                            MandateAdapter mandateAdapter = activity.mandateAdapter;
                            HashMap<Integer, Boolean> hashMap = mandateAdapter != null ? mandateAdapter.checkedStates : null;
                            // Throws NullPointerException if there is no mandate adapter or no
                            // map. containsValue(true) needs at least one mandate to be ticked.
                            Intrinsics.checkNotNull(hashMap);
                            if (hashMap.containsValue(true)) {
                                SessionUtils.hideKeyboard(activity);
                                // With mandateCheckBox unticked, the purchase is submitted right
                                // away in "Mandate" mode. With it ticked, the ticked mandates are
                                // checked and the section slides up instead.
                                if (!activity.getBinding().leftInclude.mandateCheckBox.isChecked()) {
                                    activity.setSelectedPaymentMode("Mandate");
                                    activity.submitPurchase(false);
                                } else {
                                    MandateAdapter mandateAdapter2 = activity.mandateAdapter;
                                    Intrinsics.checkNotNull(mandateAdapter2 != null ? mandateAdapter2.checkedStates : null);
                                    int size = mandateAdapter2.checkedStates.size();
                                    // Looks up keys 0 to size-1, so checkedStates must hold every
                                    // position from 0. A missing key returns null, and
                                    // checkNotNull throws.
                                    for (int i3 = 0; i3 < size; i3++) {
                                        MandateAdapter mandateAdapter3 = activity.mandateAdapter;
                                        HashMap<Integer, Boolean> hashMap2 = mandateAdapter3 != null ? mandateAdapter3.checkedStates : null;
                                        Intrinsics.checkNotNull(hashMap2);
                                        Boolean bool = hashMap2.get(i3);
                                        Intrinsics.checkNotNull(bool);
                                        if (bool.booleanValue()) {
                                            MandateAdapter mandateAdapter4 = activity.mandateAdapter;
                                            JSONObject mandate = mandateAdapter4 != null && mandateAdapter4.mandateList != null ? mandateAdapter4.mandateList.get(i3) : null;
                                            // A ticked mandate whose mandateCode is "pending",
                                            // ignoring case, hides optionTwoLayout; any other code
                                            // shows it. When several are ticked, the highest
                                            // ticked position decides. For example, pending at 0
                                            // and active at 2 leaves it visible.
                                            if (kotlin.text.StringsKt.equals(mandate != null ? mandate.optString("mandateCode") : null, "pending", true)) {
                                                activity.getBinding().leftInclude.optionTwoLayout.setVisibility(View.GONE);
                                            } else {
                                                activity.getBinding().leftInclude.optionTwoLayout.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    }
                                    activity.getBinding().leftInclude.mandateSection.setVisibility(View.VISIBLE);
                                    activity.getBinding().leftInclude.mandateSectionView.startAnimation(activity.slideUpAnimation);
                                }
                            } else {
                                Toast.makeText(activity, activity.getString(R.string.purchase_mandate_selection), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        Toast.makeText(activity, activity.getString(R.string.select_specific_date), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(activity, activity.getString(R.string.new_purchase_select_applicant), Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                int i4 = NseTransactionActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Only starts the slide-down animation; mandateSection's visibility is not changed
                // here.
                activity.getBinding().leftInclude.mandateSectionView.startAnimation(activity.slideDownAnimation);
                return;
        }
    }
}
