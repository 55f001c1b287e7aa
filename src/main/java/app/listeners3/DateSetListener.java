/*
 * Handles DatePickerDialog results for several screens. onDateSet switches on kind, casts fragment
 * to the matching screen, formats the picked date and writes it into that screen's field.
 * DatePicker passes month zero-based, and Calendar.MONTH is zero-based too, so branches that go
 * through a Calendar set it unchanged, while kind 1 formats by hand and adds 1. Kinds 0, 2 and the
 * default write into the fragment's own calendar, so the pick stays there, while kinds 3 and 4 use
 * a fresh Calendar each time. The default branch rejects a date more than 18 years back with a
 * snackbar instead of filling the field.
 */
package app.listeners3;

import android.app.DatePickerDialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import app.api.AppUtils;
import app.notes2.CreateNoteFragment;
import app.notes2.DeferredActionRunnable;
import app.onboarding.NomineeFragment2;
import app.listeners6.PersonalInfoBrokerNseFragment;
import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.utils.BaseFragment;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import app.databinding.AbstractFormBinding;
import app.databinding.BankFormBaseBinding;
import app.databinding.ContentFatcaBaseBinding;
import app.databinding.EditProfileFormBinding;
import app.databinding.FormBinding3;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    // Selects which screen's date field this listener fills in.
    public final int kind;
    /**
     * Screen whose field receives the date. Its type must match what the kind's branch casts to.
     */
    public final BaseFragment fragment;

    public DateSetListener(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
        switch (this.kind) {
            case 0:
                BsePersonalInfoFragment bseFragment = (BsePersonalInfoFragment) this.fragment;
                int initialIndex = BsePersonalInfoFragment.INITIAL_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bseFragment, "this$0");
                Calendar bseCalendar = bseFragment.calendar;
                // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. For example, day 7
                // with month index 2 is formatted by dd-MM-yyyy as "07-03-" followed by the year.
                bseCalendar.set(1, year);
                bseCalendar.set(2, month);
                bseCalendar.set(5, dayOfMonth);
                // Built on each call. The en-IN locale only affects the digits and separators of
                // this numeric pattern.
                SimpleDateFormat bseDateFormat = new SimpleDateFormat("dd-MM-yyyy", new Locale("en", "in"));
                AbstractFormBinding bseBinding = bseFragment.binding;
                if (bseBinding != null) {
                    bseBinding.remarksEditText.setText(bseDateFormat.format(bseFragment.calendar.getTime()));
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                CreateNoteFragment noteFragment = (CreateNoteFragment) this.fragment;
                int noSelection = CreateNoteFragment.NO_SELECTION;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(noteFragment, "this$0");
                // %02d pads day and month to two digits, and month + 1 turns the zero-based index
                // into 1 to 12. Day 7 with index 2 gives "07-03-" followed by the year.
                // Locale.ROOT keeps the output's digits independent of the device locale.
                String formattedDate = String.format(Locale.ROOT, "%02d-%02d-%d", Arrays.copyOf(new Object[]{Integer.valueOf(dayOfMonth), Integer.valueOf(month + 1), Integer.valueOf(year)}, 3));
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(formattedDate, "format(...)");
                EditText dateInput = noteFragment.getBinding().secondInput;
                dateInput.setText(formattedDate);
                // Runs the fragment's deferred action with code 0 on the main thread 100 ms after
                // the text is set, not straight away.
                new Handler(Looper.getMainLooper()).postDelayed(new DeferredActionRunnable(noteFragment, 0), 100L);
                return;
            case 2:
                PersonalInfoBrokerNseFragment brokerNseFragment = (PersonalInfoBrokerNseFragment) this.fragment;
                int defaultFlag = PersonalInfoBrokerNseFragment.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(brokerNseFragment, "this$0");
                Calendar nseCalendar = brokerNseFragment.calendar;
                nseCalendar.set(1, year);
                nseCalendar.set(2, month);
                nseCalendar.set(5, dayOfMonth);
                // This screen alone uses year-first order. The same pick as above becomes the year
                // followed by "-03-07".
                SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                BankFormBaseBinding brokerNseBinding = brokerNseFragment.binding;
                if (brokerNseBinding != null) {
                    // The text goes into panEditText, so that view holds a date here, whatever its
                    // name.
                    brokerNseBinding.panEditText.setText(isoDateFormat.format(brokerNseFragment.calendar.getTime()));
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 3:
                app.listeners6.NomineeFragment nomineeFragment = (app.listeners6.NomineeFragment) this.fragment;
                int nomineeIndex = app.listeners6.NomineeFragment.INITIAL_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nomineeFragment, "this$0");
                // A fresh Calendar keeps today's time of day with only the date fields replaced,
                // and nothing is stored on the fragment.
                Calendar nomineeDob = Calendar.getInstance();
                nomineeDob.set(1, year);
                nomineeDob.set(2, month);
                nomineeDob.set(5, dayOfMonth);
                SimpleDateFormat nomineeDateFormat = new SimpleDateFormat("dd-MM-yyyy", new Locale("en", "in"));
                TextView dobField = nomineeFragment.nomineeDobField;
                if (dobField != null) {
                    dobField.setText(nomineeDateFormat.format(nomineeDob.getTime()));
                    return;
                } else {
                    // A null field is reported under the name "etNomineeDob".
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("etNomineeDob");
                    throw null;
                }
            case 4:
                app.onboarding.NomineeFragment onboardingNominee = (app.onboarding.NomineeFragment) this.fragment;
                int defaultIndex = app.onboarding.NomineeFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onboardingNominee, "this$0");
                // Fresh Calendar as in kind 3. The date is written into nameInput as dd-MM-yyyy.
                Calendar onboardingDob = Calendar.getInstance();
                onboardingDob.set(1, year);
                onboardingDob.set(2, month);
                onboardingDob.set(5, dayOfMonth);
                SimpleDateFormat onboardingDateFormat = new SimpleDateFormat("dd-MM-yyyy", new Locale("en", "in"));
                FormBinding3 onboardingBinding = onboardingNominee.binding;
                if (onboardingBinding != null) {
                    onboardingBinding.nameInput.setText(onboardingDateFormat.format(onboardingDob.getTime()));
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                NomineeFragment2 minorNomineeFragment = (NomineeFragment2) this.fragment;
                int stepNone = NomineeFragment2.STEP_NONE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(minorNomineeFragment, "this$0");
                // Stored on the fragment before the age check, so a rejected date still remains in
                // its calendar.
                minorNomineeFragment.calendar.set(1, year);
                minorNomineeFragment.calendar.set(2, month);
                minorNomineeFragment.calendar.set(5, dayOfMonth);
                Calendar adultCutoff = Calendar.getInstance();
                // The cutoff is the current moment minus 18 years. after() is true when the picked
                // moment is earlier, so a pick 20 years back is rejected while one 10 years back
                // is accepted. The comparison includes time of day, since both calendars keep one.
                adultCutoff.add(1, -18);
                if (adultCutoff.after(minorNomineeFragment.calendar)) {
                    OnBoardingActivity onBoardingActivity = minorNomineeFragment.onBoardingActivity;
                    // With no activity attached the rejection is silent, and the field keeps its
                    // previous text.
                    if (onBoardingActivity != null) {
                        ContentFatcaBaseBinding fatcaBinding = minorNomineeFragment.binding;
                        if (fatcaBinding != null) {
                            EditText dateofBirth1 = fatcaBinding.includedBottom.dateofBirth1;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dateofBirth1, "dateofBirth1");
                            AppUtils.showInfoSnackbar(dateofBirth1, "Minor Nominee should not be more than 18yrs of age.", onBoardingActivity);
                            return;
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    return;
                }
                // Accepted dates are shown as dd-MM-yyyy in the dateofBirth1 field of the included
                // bottom layout.
                DateFormat minorDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
                ContentFatcaBaseBinding dateBinding = minorNomineeFragment.binding;
                if (dateBinding != null) {
                    dateBinding.includedBottom.dateofBirth1.setText(minorDateFormat.format(minorNomineeFragment.calendar.getTime()));
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
