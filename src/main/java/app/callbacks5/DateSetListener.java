package app.callbacks5;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import java.util.Locale;

/**
 * A date picked for the performance report's custom period: it shows in the tapped field and
 * becomes the report's start or end date (yyyy-MM-dd).
 */
public final class DateSetListener implements DatePickerDialog.OnDateSetListener {

    public final BalanceSummaryActivity fragment;
    public final TextView textView;
    public final boolean isStart;

    public DateSetListener(BalanceSummaryActivity fragment, TextView textView, boolean isStart) {
        this.fragment = fragment;
        this.textView = textView;
        this.isStart = isStart;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        String date = String.format(Locale.ROOT, "%04d-%02d-%02d", year, month + 1, dayOfMonth);
        textView.setText(String.format(Locale.ROOT, "%02d-%02d-%04d", dayOfMonth, month + 1, year));
        if (isStart) {
            fragment.startDate = date;
        } else {
            fragment.endDate = date;
        }
    }
}
