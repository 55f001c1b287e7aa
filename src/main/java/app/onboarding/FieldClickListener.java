/*
 * Click handler shared by NomineeFragment views, which picks its action by the type given at
 * construction. Type 0 opens a date picker whose allowed range depends on the terms checkbox, and
 * any other type hides the soft keyboard for the nominee-relation field.
 */
package app.onboarding;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;

import app.api.AppUtils;
import app.databinding.FormBinding3;
import app.listeners3.DatePickerListener;
import kotlin.jvm.internal.Intrinsics;
import lorvabex.common.onboarding.OnBoardingActivity;

import java.util.Calendar;
import java.util.Date;

public final class FieldClickListener implements View.OnClickListener {

   public final int type;
   public final NomineeFragment owner;

   public FieldClickListener(NomineeFragment owner, int type) {
      this.type = type;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      switch (type) {
         case 0: {
            NomineeFragment owner = this.owner;
            int defaultIndex = NomineeFragment.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            Calendar calendar = Calendar.getInstance();
            OnBoardingActivity activity = owner.onBoardingActivity;
            Intrinsics.checkNotNull(activity);
            DatePickerListener closeClickListener = owner.closeClickListener;
            // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, so the dialog opens on
            // today's date.
            int year = calendar.get(1);
            int month = calendar.get(2);
            int day = calendar.get(5);
            DatePickerDialog dialog = new DatePickerDialog(activity, closeClickListener, year, month, day);
            FormBinding3 bind = owner.binding;
            // Reading binding before the fragment's view is bound throws here.
            if (bind == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            boolean isChecked = bind.termsCheck.isChecked();
            // Moves the calendar back exactly 18 years; the dialog has already received today's
            // year, month and day as ints, so only the range below uses this shifted value.
            calendar.add(1, -18);
            DatePicker datePicker;
            long timeInMillis;
            // When checked, allowed dates run from one second before the 18-years-ago instant up
            // to now, so only a date within the last 18 years can be picked. When unchecked, the
            // latest allowed date is 18 years ago, so the date must be at least 18 years back.
            if (isChecked) {
               dialog.getDatePicker().setMinDate(calendar.getTimeInMillis() - 1000L);
               datePicker = dialog.getDatePicker();
               timeInMillis = new Date().getTime();
            } else {
               datePicker = dialog.getDatePicker();
               timeInMillis = calendar.getTimeInMillis();
            }
            datePicker.setMaxDate(timeInMillis);
            dialog.show();
            return;
         }
         default: {
            NomineeFragment owner = this.owner;
            int defaultIndex = NomineeFragment.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            Context context = owner.requireContext();
            FormBinding3 bind = owner.binding;
            if (bind == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            AutoCompleteTextView acNomineeRelation = bind.acNomineeRelation;
            Intrinsics.checkNotNullExpressionValue(acNomineeRelation, "acNomineeRelation");
            AppUtils.hideKeyboard(context, acNomineeRelation);
            return;
         }
      }
   }
}
