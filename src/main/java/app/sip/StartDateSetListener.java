package app.sip;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.DecimalFormat;

/**
 * The additional SIP form's start-date picker (daily / weekly SIPs): keeps the date as yyyy-MM-dd
 * in pickedStartDate and shows it as dd-MM-yyyy.
 */
public final class StartDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final AdditionalSipFragment owner;

    public StartDateSetListener(AdditionalSipFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        DecimalFormat two = new DecimalFormat("00");
        String month = two.format(monthOfYear + 1);
        String day = two.format(dayOfMonth);
        owner.pickedStartDate = year + "-" + month + "-" + day;
        if (owner.setDateView != null) {
            owner.setDateView.setText(day + "-" + month + "-" + year);
        }
    }
}
