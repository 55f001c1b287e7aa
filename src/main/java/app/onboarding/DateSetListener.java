/*
 * Date picker callback that copies the chosen day into the fragment's shared calendar and shows it
 * in tvDob2 as a yyyy-MM-dd string.
 */
package app.onboarding;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DateSetListener implements DatePickerDialog.OnDateSetListener {
    /** Outer fragment reference. */
    public final PersonalInfoFragment fragment;

    public DateSetListener(final PersonalInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(final DatePicker view, final int year, final int monthOfYear, final int dayOfMonth) {
        fragment.calendar.set(Calendar.YEAR, year);
        fragment.calendar.set(Calendar.MONTH, monthOfYear);
        fragment.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // Locale.US keeps the digits Western. The picker's month is zero-based like
        // Calendar.MONTH, so month 0 prints as 01.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        fragment.binding.tvDob2.setText(sdf.format(fragment.calendar.getTime()));
    }
}
