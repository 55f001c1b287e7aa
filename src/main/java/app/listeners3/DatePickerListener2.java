/*
 * Writes a date picked in a dialog into the date field of one of three fragments. The integer type
 * passed at construction chooses which fragment, which date format and which checks apply. In each
 * branch the chosen day is first stored on that fragment's own calendar, then formatted from it.
 * Only the nominee branch validates the date, and on failure it shows an error snackbar instead of
 * filling the field.
 */
package app.listeners3;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;

import app.api.AppUtils;
import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.utils.BaseFragment;
import app.listeners3.BsePanKycStep1Fragment;
import app.onboarding.NomineeFragment2;
import app.onboarding.PersonalInfoFragment;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/*
 * This class is responsible for handling the updates to the Date fields
 */
public final class DatePickerListener2 implements DatePickerDialog.OnDateSetListener {
    public final BaseFragment fragment;
    public final int type;

    /**
     * The fragment must be the class that type expects: PersonalInfoFragment for 0,
     * BsePanKycStep1Fragment for 1, NomineeFragment2 for anything else. Otherwise the cast in
     * onDateSet throws ClassCastException.
     */
    public DatePickerListener2(BaseFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        switch (type) {
            case 0: {
                PersonalInfoFragment personalInfoFragment = (PersonalInfoFragment) fragment;
                personalInfoFragment.calendar.set(Calendar.YEAR, year);
                // DatePicker months are zero-based like Calendar.MONTH, so they pass through
                // unchanged; day 5 with monthOfYear 2 shows as 05-03 followed by the year.
                personalInfoFragment.calendar.set(Calendar.MONTH, monthOfYear);
                personalInfoFragment.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                DateFormat format = new SimpleDateFormat("dd-MM-yyyy", new Locale("en", "in"));
                personalInfoFragment.getBinding().etDate.setText(format.format(personalInfoFragment.calendar.getTime()));
                return;
            }
            case 1: {
                BsePanKycStep1Fragment kycFragment = (BsePanKycStep1Fragment) fragment;
                kycFragment.calendar.set(Calendar.YEAR, year);
                kycFragment.calendar.set(Calendar.MONTH, monthOfYear);
                kycFragment.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // This branch writes year first, so the same pick shows as year-03-05.
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                kycFragment.getBinding().etDate.setText(format.format(kycFragment.calendar.getTime()));
                return;
            }
            default: {
                NomineeFragment2 nomineeFragment = (NomineeFragment2) fragment;
                nomineeFragment.calendar.set(Calendar.YEAR, year);
                nomineeFragment.calendar.set(Calendar.MONTH, monthOfYear);
                // The fragment's calendar keeps the picked date even when the check below rejects
                // it.
                nomineeFragment.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // A minor nominee's date of birth must lie within the last 18 years
                Calendar instance = Calendar.getInstance();
                instance.add(Calendar.YEAR, -18);
                // The cutoff is now minus 18 years; a birth date 20 years back lies before it, so
                // after() is true and only the snackbar appears, while one 10 years back fills the
                // field.
                if (instance.after(nomineeFragment.calendar)) {
                    OnBoardingActivity activity = nomineeFragment.onBoardingActivity;
                    // With no activity attached, a rejected date is dropped silently.
                    if (activity != null) {
                        EditText dateField = nomineeFragment.getBinding().layoutDobError.dateofBirth1;
                        AppUtils.showErrorSnackbar(dateField, "Minor Nominee should not be more than 18yrs of age.", activity);
                    }
                } else {
                    DateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
                    // The accepted date goes to the layoutDob field, whereas the error snackbar is
                    // anchored on the layoutDobError field.
                    nomineeFragment.getBinding().layoutDob.dateofBirth1.setText(format.format(nomineeFragment.calendar.getTime()));
                }
                return;
            }
        }
    }
}
