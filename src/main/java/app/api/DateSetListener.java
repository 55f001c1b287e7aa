/*
 * Date-picker callback that writes the chosen year, month and day into a shared Calendar, formats
 * the result and passes the string to onDateSelected. It uses the display format when one is
 * present and the input format otherwise.
 */
package app.api;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final Calendar calendar;
    public final SimpleDateFormat displayDateFormat;
    public final SimpleDateFormat inputDateFormat;
    public final Function1 onDateSelected;

    public DateSetListener(Calendar calendar, SimpleDateFormat displayDateFormat, SimpleDateFormat inputDateFormat, Function1 onDateSelected) {
        this.calendar = calendar;
        this.displayDateFormat = displayDateFormat;
        this.inputDateFormat = inputDateFormat;
        this.onDateSelected = onDateSelected;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // The Calendar is changed in place, so whoever supplied it also sees the new date.
        Calendar calendar = this.calendar;
        SimpleDateFormat displayFormat = this.displayDateFormat;
        SimpleDateFormat inputFormat = this.inputDateFormat;
        Function1 onDateSelected = this.onDateSelected;
        Intrinsics.checkNotNullParameter(inputFormat, "$inputDateFormat");
        Intrinsics.checkNotNullParameter(onDateSelected, "$onDateSelected");
        // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH. The picker's month is
        // zero-based like Calendar's, so it is stored unchanged. Other fields, such as the time of
        // day, keep whatever the Calendar already held.
        calendar.set(1, year);
        calendar.set(2, month);
        calendar.set(5, dayOfMonth);
        String str;
        // Fall back to the input format when no display format is given
        if (displayFormat == null || (str = displayFormat.format(calendar.getTime())) == null) {
            str = inputFormat.format(calendar.getTime());
        }
        Intrinsics.checkNotNull(str);
        onDateSelected.invoke(str);
    }
}
