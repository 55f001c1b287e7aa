/*
 * Writes the date chosen in a DatePickerDialog into the personal-info fragment's shared calendar
 * and shows it in noteEditText as dd-MM-yyyy.
 */
package app.listeners3;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DatePickedListener implements DatePickerDialog.OnDateSetListener {
    public final BsePersonalInfoFragment fragment;

    public DatePickedListener(BsePersonalInfoFragment bsePersonalInfoFragment) {
        this.fragment = bsePersonalInfoFragment;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        BsePersonalInfoFragment bsePersonalInfoFragment = this.fragment;
        int initialIndex = BsePersonalInfoFragment.INITIAL_INDEX;
        // Calendar field codes 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. The picker's
        // zero-based month matches Calendar's, so month index 0 prints as "01".
        bsePersonalInfoFragment.calendar.set(1, year);
        bsePersonalInfoFragment.calendar.set(2, month);
        bsePersonalInfoFragment.calendar.set(5, dayOfMonth);
        bsePersonalInfoFragment.getBinding().noteEditText.setText(new SimpleDateFormat("dd-MM-yyyy", new Locale("en", "in")).format(bsePersonalInfoFragment.calendar.getTime()));
    }
}
