/*
 * Receives a date chosen in a DatePickerDialog and, depending on isStart, writes it to the start
 * or end fields of the owning OrdersFragment: a day-first string goes to an on-screen label and a
 * year-first string is stored in the fragment for later use.
 */
package app.listeners4;

import android.app.DatePickerDialog;
import android.widget.DatePicker;


import app.util.UrlBuilder;
import app.databinding.HoldingsListBinding;
import kotlin.jvm.internal.Intrinsics;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    /**
     * true routes the date to textLabelThird and startDate; false routes it to textLabelFirst and
     * endDate.
     */
    public final boolean isStart;
    public final OrdersFragment owner;

    public DatePickerListener(OrdersFragment owner, boolean isStart) {
        this.isStart = isStart;
        this.owner = owner;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        boolean isStartDate = this.isStart;
        OrdersFragment targetCal = this.owner;
        Intrinsics.checkNotNullParameter(targetCal, "this$0");
        // Selections that arrive while the picker view is not shown are ignored.
        if (view.isShown()) {
            NumberFormat formatter = new DecimalFormat("00");
            String day = formatter.format(dayOfMonth);
            // DatePicker months are zero-based, hence the +1; the "00" pattern pads single digits,
            // so day 5 and month index 2 become "05" and "03".
            String month = formatter.format(monthOfYear + 1);
            String apiDate = UrlBuilder.build(year, "-", month, "-", day);
            String displayDate = UrlBuilder.build(day, "-", month, "-", year);
            HoldingsListBinding binding = targetCal.bindig;
            if (isStartDate) {
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindig");
                    throw null;
                }
                binding.body.textLabelThird.setText(displayDate);
                targetCal.startDate = apiDate;
            } else {
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindig");
                    throw null;
                }
                binding.body.textLabelFirst.setText(displayDate);
                targetCal.endDate = apiDate;
            }
        }
    }
}
