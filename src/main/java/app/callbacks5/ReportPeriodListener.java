/*
 * Reacts to the report period radio buttons on the balance summary screen. Each choice sets the
 * filter type, and some also set the start and end dates as yyyy-MM-dd text. The custom date row
 * is hidden first on every change and shown again only for radio3, where the dates come from the
 * date pickers instead. Radio0 sets only the filter type, leaving earlier dates in place.
 */
package app.callbacks5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.selvevik.mobile.app.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class ReportPeriodListener implements RadioGroup.OnCheckedChangeListener {
    public final LinearLayout linearLayoutDatePicker;
    public final BalanceSummaryActivity fragment;

    public ReportPeriodListener(BalanceSummaryActivity fragment, LinearLayout linearLayout) {
        this.fragment = fragment;
        this.linearLayoutDatePicker = linearLayout;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        this.fragment.getClass();
        this.linearLayoutDatePicker.setVisibility(View.GONE);
        // Calendar field 1 is YEAR and field 2 is the zero-based MONTH, so months 0 to 2 (January
        // to March) subtract one. In month 5 of year Y this yields Y; in month 1 it yields Y-1.
        String year = String.valueOf(Calendar.getInstance().get(1) - (Calendar.getInstance().get(2) < 3 ? 1 : 0));
        Date date = Calendar.getInstance().getTime();
        // A fixed English locale keeps the end-date text independent of the device language.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", new Locale("en", "in"));
        switch (checkedId) {
            case R.id.radio1:
                this.fragment.filterType = "CF";
                // The start is 1 April of the financial year (last year's before April), and the
                // end is today.
                this.fragment.startDate = year + "-04-01";
                this.fragment.endDate = dateFormat.format(date);
                break;
            case R.id.radio2:
                this.fragment.filterType = "PF";
                BalanceSummaryActivity fragment = this.fragment;
                StringBuilder stringBuilder = new StringBuilder();
                // The previous year is used here, so the start becomes, for example, 2023-04-01.
                stringBuilder.append(Integer.parseInt(year) - 1);
                stringBuilder.append("-04-01");
                fragment.startDate = stringBuilder.toString();
                this.fragment.endDate = dateFormat.format(date);
                break;
            case R.id.radio3:
                this.fragment.filterType = "CU";
                this.linearLayoutDatePicker.setVisibility(View.VISIBLE);
                break;
            case R.id.radio0:
                this.fragment.filterType = "SI";
                break;
            // Unknown ids leave the filter type and dates untouched, but the date row stays
            // hidden.
            default:
                break;
        }
    }
}
