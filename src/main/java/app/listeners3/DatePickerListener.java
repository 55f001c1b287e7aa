/*
 * Writes a date picked in a DatePickerDialog into one of four onboarding forms, chosen by type.
 * Type 0 is the BSE PAN-KYC fragment, 1 the NSE personal-info fragment, 2 NomineeFragment, and any
 * other value NomineeFragment2. The fragment must belong to the class for its type, or the cast in
 * onDateSet throws ClassCastException. Types 0, 1 and the last store the date in the fragment's
 * own calendar, while type 2 builds a fresh one. The last type also rejects birth dates more than
 * 18 years back.
 */
package app.listeners3;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;

import app.api.AppUtils;
import app.databinding.BankFormBaseBinding;
import app.databinding.ContentFatcaBaseBinding;
import app.databinding.FormBinding3;
import app.databinding.FormFieldsBinding6;
import app.listeners6.PersonalInfoBrokerNseFragment;
import app.onboarding.NomineeFragment;
import app.onboarding.NomineeFragment2;
import kotlin.jvm.internal.Intrinsics;
import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.utils.BaseFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    /**
     * Chooses the branch: 0, 1, 2, or any other value for the NomineeFragment2 case.
     */
    public final int type;
    public final BaseFragment fragment;

    public DatePickerListener(BaseFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }


    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        switch (this.type) {
            case 0:
                BsePanKycStep1Fragment panKycFragment = (BsePanKycStep1Fragment) this.fragment;
                int i4 = BsePanKycStep1Fragment.DUMMY_INDEX;
                Intrinsics.checkNotNullParameter(panKycFragment, "this$0");
                // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH. DatePicker's month
                // is already zero-based, so it is stored unchanged.
                panKycFragment.calendar.set(1, year);
                panKycFragment.calendar.set(2, month);
                panKycFragment.calendar.set(5, dayOfMonth);
                // Shown as day-month-year: year 2000, month index 0, day 5 becomes 05-01-2000.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", new Locale("en", "in"));
                FormFieldsBinding6 formFieldsBinding6 = panKycFragment.binding;
                if (formFieldsBinding6 != null) {
                    // The fragment's calendar keeps the picked date after the field is filled.
                    formFieldsBinding6.amountEdit.setText(simpleDateFormat.format(panKycFragment.calendar.getTime()));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                PersonalInfoBrokerNseFragment personalInfoFragment = (PersonalInfoBrokerNseFragment) this.fragment;
                int i5 = PersonalInfoBrokerNseFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(personalInfoFragment, "this$0");
                personalInfoFragment.calendar.set(1, year);
                personalInfoFragment.calendar.set(2, month);
                personalInfoFragment.calendar.set(5, dayOfMonth);
                // This form uses year-month-day, so the same pick becomes 2000-01-05.
                String dateStr = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(personalInfoFragment.calendar.getTime());
                BankFormBaseBinding bankFormBaseBinding = personalInfoFragment.binding;
                if (bankFormBaseBinding != null) {
                    bankFormBaseBinding.dobEditText.setText(dateStr);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 2:
                NomineeFragment nomineeFragment = (NomineeFragment) this.fragment;
                int i6 = NomineeFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(nomineeFragment, "this$0");
                // A new calendar means NomineeFragment keeps no copy of the date. set keeps the
                // current time of day, which the date-only format drops.
                Calendar cal = Calendar.getInstance();
                cal.set(year, month, dayOfMonth);
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", new Locale("en", "in"));
                FormBinding3 formBinding3 = nomineeFragment.binding;
                if (formBinding3 != null) {
                    // The formatted date goes into the field named phoneInput on this binding.
                    formBinding3.phoneInput.setText(sdf.format(cal.getTime()));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                NomineeFragment2 nomineeFragment2 = (NomineeFragment2) this.fragment;
                int i7 = NomineeFragment2.STEP_NONE;
                Intrinsics.checkNotNullParameter(nomineeFragment2, "this$0");
                // The calendar is updated before the age check, so it holds the picked date even
                // when the pick is rejected below.
                nomineeFragment2.calendar.set(1, year);
                nomineeFragment2.calendar.set(2, month);
                nomineeFragment2.calendar.set(5, dayOfMonth);

                // a minor nominee has to be born within the last 18 years
                Calendar calendar1 = Calendar.getInstance();
                calendar1.add(1, -18);
                // calendar1 is today minus 18 years. A birth date 19 years back falls before it,
                // so the message is shown and the field is left unchanged.
                if (calendar1.after(nomineeFragment2.calendar)) {
                    OnBoardingActivity onBoardingActivity = nomineeFragment2.onBoardingActivity;
                    // With no activity reference the rejected date is dropped silently.
                    if (onBoardingActivity != null) {
                        ContentFatcaBaseBinding contentFatcaBaseBinding = nomineeFragment2.binding;
                        if (contentFatcaBaseBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The message is anchored on includedBottom's date field, while an
                        // accepted date is written to includedMiddle's field.
                        EditText dateofBirth1 = contentFatcaBaseBinding.includedBottom.dateofBirth1;
                        Intrinsics.checkNotNullExpressionValue(dateofBirth1, "dateofBirth1");
                        AppUtils.showInfoSnackbar(dateofBirth1, "Minor Nominee should not be more than 18yrs of age.", onBoardingActivity);
                        return;
                    }
                    return;
                }
                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
                ContentFatcaBaseBinding contentFatcaBaseBinding2 = nomineeFragment2.binding;
                if (contentFatcaBaseBinding2 != null) {
                    contentFatcaBaseBinding2.includedMiddle.dateofBirth1.setText(simpleDateFormat2.format(nomineeFragment2.calendar.getTime()));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
