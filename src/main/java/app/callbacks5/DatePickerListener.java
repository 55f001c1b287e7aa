/*
 * Applies a date chosen in a picker dialog to one text field, and to either the start or the end
 * date of the summary screen depending on isStart.
 */
package app.callbacks5;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.DecimalFormat;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final boolean isStart;
    public final TextView textView;
    public final BalanceSummaryActivity fragment;

    public DatePickerListener(BalanceSummaryActivity fragment, TextView textView, boolean isStart) {
        this.fragment = fragment;
        this.textView = textView;
        this.isStart = isStart;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        // Dates delivered while the picker is not shown are ignored, leaving both the text and the
        // stored date unchanged.
        if (datePicker.isShown()) {
            DecimalFormat decimalFormat = new DecimalFormat("00");
            String day = decimalFormat.format((long) dayOfMonth);
            // DatePicker months start at 0, hence the +1. With monthOfYear 2 and dayOfMonth 7, the
            // "00" pattern pads the parts to "03" and "07".
            String month = decimalFormat.format((long) (monthOfYear + 1));
            // yyyy-MM-dd is stored, dd-MM-yyyy is shown
            String serverDate = year + "-" + month + "-" + day;
            String displayDate = day + "-" + month + "-" + year;
            this.textView.setText(displayDate);
            if (this.isStart) {
                this.fragment.startDate = serverDate;
            } else {
                this.fragment.endDate = serverDate;
            }
        }
    }
}
