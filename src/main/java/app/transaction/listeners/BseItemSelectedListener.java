/*
 * Reacts to a frequency picked in the host activity's spinner. It stores the label in
 * activity.frequency and shows or hides radioOne to match. It then reads the day list for that
 * frequency from the activity's scheme JSON and passes that list, or a computed fallback, to
 * BseTransactionActivity.setFirstDebitDateSpinner. The listener reads and overwrites the
 * activity's binding, schemeObject, frequency and instalmentDays, so binding and schemeObject must
 * be set before the first selection.
 */
package app.transaction.listeners;

import android.view.View;
import android.widget.AdapterView;

import app.databinding.ScreenFormBinding;
import lorvabex.common.alltransactions.BseTransactionActivity;
import kotlin.ranges.IntRange;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BseItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final BseTransactionActivity activity;

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        try {
            BseTransactionActivity bseActivity = this.activity;
            Intrinsics.checkNotNull(adapterView);
            // The item's string form becomes the frequency. The branches below only apply when it
            // matches "Daily" or "Weekly" exactly, including case.
            bseActivity.frequency = adapterView.getItemAtPosition(i).toString();
            ScreenFormBinding binding;
            // "Daily" checks radioTwo and hides radioOne. Every other frequency makes radioOne
            // visible again and does not change which radio is checked.
            if (Intrinsics.areEqual(this.activity.frequency, "Daily")) {
                binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.radioTwo.setChecked(true);
                binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.radioOne.setVisibility(View.GONE);
            } else {
                binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.radioOne.setVisibility(View.VISIBLE);
            }
            JSONObject schemeObject = this.activity.schemeObject;
            // The scheme JSON is keyed by the lower-cased frequency, so "Weekly" looks up
            // "weekly". Locale.ROOT keeps the lower-casing independent of the device language.
            String frequencyKey = this.activity.frequency.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(frequencyKey, "toLowerCase(...)");
            JSONArray daysArray = schemeObject.optJSONArray(frequencyKey);
            // optJSONArray gives null for a missing key or a value that is not an array, and both
            // become an empty list here.
            if (daysArray == null) {
                daysArray = new JSONArray();
            }
            ArrayList<Integer> days = new ArrayList<>();
            int length = daysArray.length();
            for (int dayIndex = 0; dayIndex < length; dayIndex++) {
                // getInt throws JSONException for an element that is not numeric, and the catch
                // below rethrows it.
                days.add(Integer.valueOf(daysArray.getInt(dayIndex)));
            }
            this.activity.instalmentDays = days;
            if (this.activity.instalmentDays.isEmpty()) {
                // Without configured days, offer the days of the current month that are not on a weekend.
                Collection<Integer> collection;
                if (Intrinsics.areEqual(this.activity.frequency, "Weekly")) {
                    // Weekly considers days 1 to 28 and other frequencies days 1 to 31. Calendar
                    // field 5 is DAY_OF_MONTH and field 7 is DAY_OF_WEEK, where 7 is Saturday and
                    // 1 is Sunday. Each candidate day is set on a fresh Calendar for the current
                    // month, so the fallback list depends on the month in which the selection
                    // happens.
                    Iterable<Integer> iterable = new IntRange(1, 28);
                    collection = new ArrayList<>();
                    for (Integer day : iterable) {
                        int intValue = day.intValue();
                        Calendar instance = Calendar.getInstance();
                        instance.set(5, intValue);
                        int dayOfWeek = instance.get(7);
                        if (dayOfWeek != 7 && dayOfWeek != 1) {
                            collection.add(day);
                        }
                    }
                } else {
                    Iterable<Integer> iterable = new IntRange(1, 31);
                    collection = new ArrayList<>();
                    for (Integer day : iterable) {
                        int intValue = day.intValue();
                        Calendar instance = Calendar.getInstance();
                        instance.set(5, intValue);
                        int dayOfWeek = instance.get(7);
                        if (dayOfWeek != 7 && dayOfWeek != 1) {
                            collection.add(day);
                        }
                    }
                }
                ArrayList<Integer> fallbackDays = new ArrayList<>(collection);
                BseTransactionActivity.setFirstDebitDateSpinner(this.activity, fallbackDays);
            } else {
                BseTransactionActivity.setFirstDebitDateSpinner(this.activity, this.activity.instalmentDays);
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original Throwable unchanged. This lets checked exceptions
            // such as JSONException leave a callback whose signature declares none.
            throw sneakyThrow(thrown);
        }
    }

    public BseItemSelectedListener(BseTransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    /**
     * The unchecked cast to T makes the Java type checker accept throwing any Throwable. The
     * RuntimeException return type only exists so callers can write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
