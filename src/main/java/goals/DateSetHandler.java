/*
 * Writes a date picked in a DatePickerDialog into one of the goal form's fields as a
 * day-month-year string joined by dashes.
 */
package goals;


import app.util.UrlBuilder;
import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import app.databinding.FormInputBinding;

public final class DateSetHandler implements DatePickerDialog.OnDateSetListener {
    /**
     * Chooses the target field: true writes the start field (jointEmailInput for a retirement
     * goal, otherwise etMobile), false writes etAddress.
     */
    public final boolean $isStartDate;
    public final NewGoalFormFragment fragment;

    public DateSetHandler(boolean isStartDate, NewGoalFormFragment newGoalFormFragment) {
        this.$isStartDate = isStartDate;
        this.fragment = newGoalFormFragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        boolean isStartDate = this.$isStartDate;
        NewGoalFormFragment newGoalFormFragment = this.fragment;
        int defaultMode = NewGoalFormFragment.defaultMode;
        // Only a picker that is currently on screen updates the form; otherwise the callback
        // changes nothing.
        if (datePicker.isShown()) {
            // DecimalFormat "00" pads to two digits, so day 5 and month index 0 become "05" and
            // "01", giving "05-01-" followed by the year.
            NumberFormat format = new DecimalFormat("00");
            // Day and month are zero-padded, the picker's month is zero-based
            String date = UrlBuilder.build(format.format(dayOfMonth), "-", format.format(month + 1), "-", year);
            (isStartDate
                    ? newGoalFormFragment.isRetirement
                            ? newGoalFormFragment.getBinding().buttons.jointEmailInput
                            : newGoalFormFragment.getBinding().etMobile
                    : newGoalFormFragment.getBinding().etAddress)
                    .setText(String.valueOf(date));
        }
    }
}
