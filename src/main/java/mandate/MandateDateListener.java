/*
 * Receives a date from DatePickerDialogFragment and writes it into one of three screens chosen by
 * kind: 0 is the BSE mandate form, 1 is SwpFragment, and any other value is SipPurchaseFragment.
 * Each branch builds the same two strings, then fromStart decides whether they go to the start or
 * the end date. owner must have the type that matches kind, or the cast throws ClassCastException.
 */
package mandate;

import app.bse.stp.SwpFragment;
import app.sip.SipPurchaseFragment;
import app.ui.click.DatePickerDialogFragment;

import lorvabex.client.fragments.mandate.BseMandateFormActivity;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public final class MandateDateListener implements DatePickerDialogFragment.OnDateSetListener {
    public final int kind;
    public final boolean fromStart;
    /**
     * owner is typed Object so one class can serve three unrelated screens; each branch casts it.
     */
    public final Object owner;

    public MandateDateListener(int kind, Object owner, boolean fromStart) {
        this.kind = kind;
        this.fromStart = fromStart;
        this.owner = owner;
    }

    @Override
    public final void onDateSet(int year, int month, int day) {
        // kind picks the owning screen; dates are stored as yyyy-MM-dd and shown as dd-MM-yyyy
        switch (kind) {
            case 0:
            {

                boolean fromStart = this.fromStart;
                BseMandateFormActivity activity = (BseMandateFormActivity) owner;
                int DEFAULT_INDEX = BseMandateFormActivity.DEFAULT_INDEX;

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // DecimalFormat("00") pads to two digits: 5 becomes "05" and 12 stays "12".
                NumberFormat formatter = new DecimalFormat("00");
                // The month is raised by one before formatting. A picker month of 2 with day 5
                // yields "03" and "05", so date is the year followed by "-03-05".
                String formattedMonth = formatter.format(month + 1);
                String formattedDay = formatter.format(day);

                String date = year + "-" + formattedMonth + "-" + formattedDay;
                String date2 = formattedDay + "-" + formattedMonth + "-" + year;
                // The start date goes to startDate and tvNoteFour, the end date to endDate and
                // tvTitleOne. Only the chosen pair changes.
                if (fromStart) {
                    activity.startDate = date;
                    activity.binding.tvNoteFour.setText(date2);
                } else {
                    activity.endDate = date;
                    activity.binding.tvTitleOne.setText(date2);

                }
                return;
            }
            case 1:
            {

                boolean fromStart = this.fromStart;
                SwpFragment fragment = (SwpFragment) owner;
                int DEFAULT_INDEX = SwpFragment.defaultIndex;

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                NumberFormat formatter = new DecimalFormat("00");
                String formattedMonth = formatter.format(month + 1);
                String formattedDay = formatter.format(day);

                String date = year + "-" + formattedMonth + "-" + formattedDay;
                String date2 = formattedDay + "-" + formattedMonth + "-" + year;
                // Here the start date goes to startDate and labelTwelve, the end date to endDate
                // and labelFive.
                if (fromStart) {
                    fragment.startDate = date;
                    fragment.binding.labelTwelve.setText(date2);
                } else {
                    fragment.endDate = date;
                    fragment.binding.labelFive.setText(date2);
                }
                return;
            }
            default:
            {

                boolean fromStart = this.fromStart;
                SipPurchaseFragment fragment = (SipPurchaseFragment) owner;
                int DEFAULT_POSITION = SipPurchaseFragment.DEFAULT_POSITION;

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                NumberFormat formatter = new DecimalFormat("00");
                String formattedMonth = formatter.format(month + 1);
                String formattedDay = formatter.format(day);

                String date = year + "-" + formattedMonth + "-" + formattedDay;
                String date2 = formattedDay + "-" + formattedMonth + "-" + year;
                // Here the start date goes to startDate and textLabel9, the end date to endDate
                // and textLabel2.
                if (fromStart) {

                    fragment.startDate = date;
                    fragment.binding.textLabel9.setText(date2);
                } else {
                    fragment.endDate = date;
                    fragment.binding.textLabel2.setText(date2);
                }
                return;
            }
        }
    }
}
