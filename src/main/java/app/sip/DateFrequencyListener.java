/*
 * When a SIP frequency is picked, clears the owner's chosen start, end and weekly dates, blanks
 * their labels and restores their hints, and hides the loading row and block17. It then reads the
 * spinner's selected text into sipFrequency and loads the matching allowed dates from the "sip"
 * object of transactionObject into availableDates. "Specific Dates" also builds an unchecked
 * checkbox list on autoCompleteSearch. "Monthly" may reveal block17 with its checkbox unchecked
 * and the email field empty. The listener keeps no state of its own; everything it reads and
 * writes is on the owner fragment.
 */
package app.sip;

import android.view.View;
import android.widget.AdapterView;

import com.selvevik.mobile.app.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.AppUtils;
import app.api.DateSelection;
import app.arn.list.CheckboxSpinnerAdapter;
import app.databinding.PurchaseFormBinding2;
import app.listeners.DelegatingListener;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class DateFrequencyListener implements AdapterView.OnItemSelectedListener {
    public final SipPurchaseFragment owner;

    public DateFrequencyListener(SipPurchaseFragment sipPurchaseFragment) {
        this.owner = sipPurchaseFragment;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        String frequencyKey;
        // Dates picked for the previous frequency no longer apply, so they are cleared first and
        // the matching text fields are blanked below.
        this.owner.startDate = "";
        this.owner.endDate = "";
        PurchaseFormBinding2 startDateBinding = this.owner.binding;
        // binding is a late-initialized field: reading it before the view is bound throws an
        // uninitialized-property exception rather than yielding null. The same guard repeats
        // before every binding access.
        if (startDateBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        startDateBinding.textLabel9.setText("");
        SipPurchaseFragment startHintOwner = this.owner;
        PurchaseFormBinding2 startHintBinding = startHintOwner.binding;
        if (startHintBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        startHintBinding.textLabel9.setHint(startHintOwner.getString(R.string.personal_details_dob_hint_txt));
        PurchaseFormBinding2 endDateBinding = this.owner.binding;
        if (endDateBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        endDateBinding.textLabel2.setText("");
        SipPurchaseFragment endHintOwner = this.owner;
        PurchaseFormBinding2 endHintBinding = endHintOwner.binding;
        if (endHintBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        endHintBinding.textLabel2.setHint(endHintOwner.getString(R.string.personal_details_dob_hint_txt));
        SipPurchaseFragment frequencyOwner = this.owner;
        PurchaseFormBinding2 frequencyBinding = frequencyOwner.binding;
        if (frequencyBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Reads the display text of the selected item, so the branches below match on that text,
        // not on position.
        frequencyOwner.sipFrequency = frequencyBinding.spinnerArn.getSelectedItem().toString();
        JSONObject sipDates = this.owner.transactionObject.optJSONObject("sip");
        // A transactionObject without a "sip" entry throws here, after the field resets above have
        // run and before availableDates changes.
        Intrinsics.checkNotNull(sipDates);
        SipPurchaseFragment weeklyOwner = this.owner;
        weeklyOwner.weeklyDates = "";
        PurchaseFormBinding2 weeklyBinding = weeklyOwner.binding;
        if (weeklyBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        weeklyBinding.textLabel8.setText(weeklyOwner.getResources().getString(R.string.select));
        PurchaseFormBinding2 loadingBinding = this.owner.binding;
        if (loadingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        loadingBinding.relativeLoading.setVisibility(View.GONE);
        PurchaseFormBinding2 blockBinding = this.owner.binding;
        if (blockBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        blockBinding.layoutBlock17.setVisibility(View.GONE);
        // Each comparison ignores case. Each branch reads the array stored under that frequency's
        // code; for example "Business Day" reads "BZ" and "Daily" reads "D".
        if (StringsKt.equals(this.owner.sipFrequency, "Daily", true)) {
            this.owner.availableDates = AppUtils.jsonArrayToList(sipDates.optJSONArray("D"));
            return;
        }
        if (StringsKt.equals(this.owner.sipFrequency, "Business Day", true)) {
            this.owner.availableDates = AppUtils.jsonArrayToList(sipDates.optJSONArray("BZ"));
            return;
        }
        if (StringsKt.equals(this.owner.sipFrequency, "Once a Week", true)) {
            // Only this branch converts its array with normalizeCodes instead of jsonArrayToList.
            this.owner.availableDates = AppUtils.normalizeCodes(sipDates.optJSONArray("OW"));
            return;
        }
        if (StringsKt.equals(this.owner.sipFrequency, "Specific Dates", true)) {
            this.owner.availableDates = AppUtils.jsonArrayToList(sipDates.optJSONArray("WD"));
            PurchaseFormBinding2 datesBinding = this.owner.binding;
            if (datesBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Shows the loading row hidden above; no other frequency makes it visible here.
            datesBinding.relativeLoading.setVisibility(View.VISIBLE);
            SipPurchaseFragment datesOwner = this.owner;
            datesOwner.getClass();
            try {
                ArrayList dateItems = new ArrayList<>();
                // Builds one unchecked DateSelection per available date, so three dates give three
                // unchecked rows in the list.
                int size = datesOwner.availableDates.size();
                for (int i = 0; i < size; i++) {
                    DateSelection dateSelection = new DateSelection();
                    dateSelection.label = datesOwner.availableDates.get(i);
                    dateSelection.selected = false;
                    dateItems.add(dateSelection);
                }
                // The same new adapter is stored in both requestHelper and datesAdapter on the
                // owner before it is attached to autoCompleteSearch.
                CheckboxSpinnerAdapter datesAdapter = datesOwner.requestHelper = datesOwner.datesAdapter = new CheckboxSpinnerAdapter(datesOwner.requireContext(), dateItems, new DelegatingListener(datesOwner, 9));
                PurchaseFormBinding2 adapterBinding = datesOwner.binding;
                if (adapterBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                adapterBinding.autoCompleteSearch.setAdapter(datesAdapter);
                return;
            } catch (Exception e) {
                return;
            }
        }
        // The remaining frequencies map to a key here: Quarterly to "Q", Half-yearly to "H",
        // Yearly to "Y" and Twice a Week to "TW". Any other text returns with availableDates
        // unchanged, still holding the previous frequency's list.
        if (!StringsKt.equals(this.owner.sipFrequency, "Monthly", true)) {
            if (StringsKt.equals(this.owner.sipFrequency, "Quarterly", true)) {
                frequencyKey = "Q";
            } else if (StringsKt.equals(this.owner.sipFrequency, "Half-yearly", true)) {
                frequencyKey = "H";
            } else if (StringsKt.equals(this.owner.sipFrequency, "Yearly", true)) {
                frequencyKey = "Y";
            } else if (StringsKt.equals(this.owner.sipFrequency, "Twice a Week", true)) {
                frequencyKey = "TW";
            } else {
                return;
            }
            this.owner.availableDates = AppUtils.jsonArrayToList(sipDates.optJSONArray(frequencyKey));
            return;
        }
        JSONArray monthlyDates = sipDates.optJSONArray("OM");
        this.owner.availableDates = AppUtils.jsonArrayToList(monthlyDates);
        // Block17 is shown only when ignoreDuplicateFlag is exactly "Y". It then starts with the
        // checkbox unchecked and emailInput empty.
        if (!Intrinsics.areEqual(this.owner.ignoreDuplicateFlag, "null") && Intrinsics.areEqual(this.owner.ignoreDuplicateFlag, "Y")) {
            PurchaseFormBinding2 blockVisibleBinding = this.owner.binding;
            if (blockVisibleBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            blockVisibleBinding.layoutBlock17.setVisibility(View.VISIBLE);
            PurchaseFormBinding2 checkBoxBinding = this.owner.binding;
            if (checkBoxBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            checkBoxBinding.checkBoxFirst.setChecked(false);
            PurchaseFormBinding2 emailBinding = this.owner.binding;
            if (emailBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            emailBinding.emailInput.setText("");
        }
    }

    /**
     * Clearing the selection leaves the owner's state as it was.
     */
    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
