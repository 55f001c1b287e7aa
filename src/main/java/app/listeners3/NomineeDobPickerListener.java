/*
 * Writes a date picked in a dialog into a date field as dd-MM-yyyy. The type given at construction
 * selects the target fragment: 0 means NomineeFragment, and any other value means PanKycFragment.
 * The two branches differ in where the date is kept and which locale formats it. Neither branch
 * validates the date.
 */
package app.listeners3;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import lorvabex.utils.BaseFragment;
import app.onboarding.PanKycFragment;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class NomineeDobPickerListener implements DatePickerDialog.OnDateSetListener {
    public final BaseFragment fragment;
    public final int type;

    /**
     * The fragment must match type, or the cast in onDateSet throws ClassCastException.
     */
    public NomineeDobPickerListener(BaseFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        switch (type) {
            case 0: {
                NomineeFragment nomineeFragment = (NomineeFragment) fragment;
                // A fresh Calendar is used here, so the picked date is only kept as the field's
                // text, not on the fragment.
                Calendar instance = Calendar.getInstance();
                instance.set(Calendar.YEAR, year);
                instance.set(Calendar.MONTH, monthOfYear);
                instance.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                DateFormat format = new SimpleDateFormat("dd-MM-yyyy", new Locale("en", "in"));
                TextView dobField = nomineeFragment.getEtNomineeDob();
                dobField.setText(format.format(instance.getTime()));
                return;
            }
            default: {
                PanKycFragment panKycFragment = (PanKycFragment) fragment;
                // Unlike the nominee branch, this stores the pick on the fragment's own calendar,
                // so the fragment can read the date back from there as well as from etDate.
                panKycFragment.calendar.set(Calendar.YEAR, year);
                panKycFragment.calendar.set(Calendar.MONTH, monthOfYear);
                panKycFragment.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                DateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
                panKycFragment.getBinding().etDate.setText(format.format(panKycFragment.calendar.getTime()));
                return;
            }
        }
    }
}
