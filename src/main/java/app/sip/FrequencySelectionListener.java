/*
 * Reacts to a frequency choice in SipFragment's spinner: it stores the choice, sets the visibility
 * of the day picker, and refills the day grid. Allowed days come from fragment.daysJson under the
 * lower-cased frequency name. When that gives no days, the grid falls back to day numbers that
 * fall on Monday to Friday according to the current Calendar.
 */
package app.sip;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;

public final class FrequencySelectionListener implements AdapterView.OnItemSelectedListener {
    public final SipFragment fragment;

    public FrequencySelectionListener(SipFragment sipFragment) {
        this.fragment = sipFragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int n, long n2) {
        // frequency holds the item's display text, and the comparisons below use it as is.
        this.fragment.frequency = adapterView.getItemAtPosition(n).toString();
        // Daily checks dailyRadio and hides dayLayout, but the day grid is still rebuilt below.
        if (this.fragment.frequency.equalsIgnoreCase("Daily")) {
            this.fragment.dailyRadio.setChecked(true);
            this.fragment.dayLayout.setVisibility(View.GONE);
        } else {
            this.fragment.dayLayout.setVisibility(View.VISIBLE);
        }

        String lowerCase = this.fragment.frequency.toLowerCase();

        JSONArray optJSONArray;
        // optJSONArray returns null for a missing or non-array key; a new empty array is then
        // used, which sends control to the fallback below.
        if (this.fragment.daysJson.optJSONArray(lowerCase) != null) {
            optJSONArray = this.fragment.daysJson.optJSONArray(lowerCase);
        } else {
            optJSONArray = new JSONArray();
        }

        SipFragment sipFragment = this.fragment;
        if (optJSONArray == null) {
            optJSONArray = new JSONArray();
        }

        ArrayList<Integer> arrayList = new ArrayList<>();
        for (int i = 0; i < optJSONArray.length(); i++) {
            // optInt yields 0 for an entry that is not a number, so such entries appear as day 0.
            arrayList.add(optJSONArray.optInt(i));
        }
        sipFragment.selectedDays = arrayList;

        if (this.fragment.selectedDays.isEmpty()) {
            // No configured days: offer the weekdays of the current month
            ArrayList<Integer> arrayList2;

            String str = this.fragment.frequency;
            // Weekly limits the fallback to days 1 to 28, and every other frequency uses days 1 to
            // 31.
            if (str.equals("Weekly")) {
                arrayList2 = new ArrayList<>();
                for (int i3 = 1; i3 <= 28; i3++) {
                    Calendar instance = Calendar.getInstance();
                    // Fields 5 and 7 are Calendar.DAY_OF_MONTH and DAY_OF_WEEK, and the values 7
                    // and 1 are SATURDAY and SUNDAY. Example: if the 1st is a Saturday, days 1 and
                    // 2 are skipped and day 3 is added.
                    instance.set(5, i3);
                    int i4 = instance.get(7);

                    if (i4 != 7 && i4 != 1) {
                        arrayList2.add(i3);
                    }
                }
            } else {
                arrayList2 = new ArrayList<>();
                for (int i5 = 1; i5 <= 31; i5++) {
                    Calendar instance2 = Calendar.getInstance();
                    instance2.set(5, i5);
                    int i6 = instance2.get(7);

                    if (i6 != 7 && i6 != 1) {
                        arrayList2.add(i5);
                    }
                }
            }
            SipFragment.populateDayGrid(this.fragment, arrayList2);
        } else {
            SipFragment sipFragment2 = this.fragment;
            SipFragment.populateDayGrid(sipFragment2, sipFragment2.selectedDays);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
