/*
 * Resets and reloads the SWP fragment's date choices each time a frequency is chosen in its second
 * spinner. It clears the start and end dates, their labels and the weekly selection, then reads
 * the chosen frequency label and maps it to a key in the fragment's "swp" JSON object. For most
 * frequencies the array under that key becomes the fragment's day list. For "Specific Dates" it
 * instead builds a checkbox adapter of unselected dates and shows the container for it.
 */
package app.bse.stp;

import android.view.View;
import android.widget.AdapterView;

import com.selvevik.mobile.app.R;

import app.api.AppUtils;
import app.api.DateSelection;
import app.arn.list.CheckboxSpinnerAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FrequencyItemSelectedListener implements AdapterView.OnItemSelectedListener {

    public final SwpFragment fragment;

    public FrequencyItemSelectedListener(SwpFragment swpFragment) {
        this.fragment = swpFragment;
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // Kotlin's check throws if the spinner reports a selection without a view.
        Intrinsics.checkNotNullParameter(view, "view");
        ArrayList arrayList;
        SwpFragment fragment = this.fragment;
        // Clearing both dates and restoring the hint on each date label keeps a date picked for
        // the previous frequency from carrying over.
        fragment.startDate = "";
        fragment.endDate = "";
        fragment.binding.labelTwelve.setText("");
        SwpFragment fragment2 = this.fragment;
        fragment2.binding.labelTwelve.setHint(fragment2.getString(R.string.personal_details_dob_hint_txt));
        this.fragment.binding.labelFive.setText("");
        SwpFragment fragment3 = this.fragment;
        fragment3.binding.labelFive.setHint(fragment3.getString(R.string.personal_details_dob_hint_txt));
        SwpFragment fragment4 = this.fragment;
        fragment4.frequency = fragment4.binding.spinnerSecond.getSelectedItem().toString();
        // optJSONObject returns null when "swp" is absent, and the null check then throws before
        // any frequency is mapped.
        JSONObject swpObject = this.fragment.transactionObject.optJSONObject("swp");
        Intrinsics.checkNotNull(swpObject);
        SwpFragment fragment5 = this.fragment;
        fragment5.weeklyDates = "";
        fragment5.binding.labelEleven.setText(fragment5.requireContext().getString(R.string.select));
        // The specific-dates container stays hidden unless the Specific Dates branch shows it.
        this.fragment.binding.relativeLayoutRoot.setVisibility(View.GONE);
        SwpFragment fragment6;
        JSONArray jSONArray;
        // Labels are compared ignoring case, so "daily" and "DAILY" both select the "D" array.
        if (StringsKt.equals(this.fragment.frequency, "Daily", true)) {
            jSONArray = swpObject.optJSONArray("D");
            fragment6 = this.fragment;
            arrayList = AppUtils.jsonArrayToList(jSONArray);
        } else if (StringsKt.equals(this.fragment.frequency, "Business Day", true)) {
            jSONArray = swpObject.optJSONArray("BZ");
            fragment6 = this.fragment;
            arrayList = AppUtils.jsonArrayToList(jSONArray);
        } else if (StringsKt.equals(this.fragment.frequency, "Once a Week", true)) {
            jSONArray = swpObject.optJSONArray("OW");
            fragment6 = this.fragment;
            // Only Once a Week goes through normalizeCodes instead of jsonArrayToList.
            arrayList = AppUtils.normalizeCodes(jSONArray);
        } else {
            if (StringsKt.equals(this.fragment.frequency, "Specific Dates", true)) {
                JSONArray optJSONArray = swpObject.optJSONArray("WD");
                SwpFragment swpFragment = this.fragment;
                // dayList is filled from the "WD" array before the adapter is built from it, so
                // the adapter items match dayList one to one.
                swpFragment.dayList = AppUtils.jsonArrayToList(optJSONArray);
                swpFragment.binding.relativeLayoutRoot.setVisibility(View.VISIBLE);
                SwpFragment swpFragment2 = this.fragment;
                swpFragment2.getClass();
                try {
                    ArrayList arrayList2 = new ArrayList();
                    int size = swpFragment2.dayList.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        DateSelection dateSelection = new DateSelection();
                        dateSelection.setDate(swpFragment2.dayList.get(i2));
                        // Every date starts unchecked, matching the select prompt already written
                        // to the summary label.
                        dateSelection.selected = false;
                        arrayList2.add(dateSelection);
                    }
                    CheckboxSpinnerAdapter arnCheckboxSpinnerAdapter = new CheckboxSpinnerAdapter(swpFragment2.requireContext(), arrayList2, new SwpDateCheckListener(swpFragment2));
                    // The same adapter is stored in two fragment fields and attached to the
                    // auto-complete view; SwpDateCheckListener receives its checkbox changes.
                    swpFragment2.ownerHelper = arnCheckboxSpinnerAdapter;
                    swpFragment2.myAdapter = arnCheckboxSpinnerAdapter;
                    swpFragment2.binding.autoCompleteView.setAdapter(arnCheckboxSpinnerAdapter);
                    return;
                } catch (Exception e) {
                    return;
                }
            } else if (StringsKt.equals(this.fragment.frequency, "Monthly", true)) {
                jSONArray = swpObject.optJSONArray("OM");
                fragment6 = this.fragment;
                arrayList = AppUtils.jsonArrayToList(jSONArray);
            } else if (StringsKt.equals(this.fragment.frequency, "Quarterly", true)) {
                jSONArray = swpObject.optJSONArray("Q");
                fragment6 = this.fragment;
                arrayList = AppUtils.jsonArrayToList(jSONArray);
            } else if (StringsKt.equals(this.fragment.frequency, "Half-yearly", true)) {
                jSONArray = swpObject.optJSONArray("H");
                fragment6 = this.fragment;
                arrayList = AppUtils.jsonArrayToList(jSONArray);
            } else if (StringsKt.equals(this.fragment.frequency, "Yearly", true)) {
                jSONArray = swpObject.optJSONArray("Y");
                fragment6 = this.fragment;
                arrayList = AppUtils.jsonArrayToList(jSONArray);
            } else if (StringsKt.equals(this.fragment.frequency, "Twice a Week", true)) {
                jSONArray = swpObject.optJSONArray("TW");
                fragment6 = this.fragment;
                arrayList = AppUtils.jsonArrayToList(jSONArray);
            } else {
                // An unrecognised frequency returns here and leaves dayList unchanged, although
                // the dates and labels were already cleared.
                return;
            }
        }
        // Shared tail for every branch that picked an array, which is all of them except Specific
        // Dates and the fallback.
        fragment6.dayList = arrayList;
    }
}
