/*
 * Receives a date from an Android DatePickerDialog, writes it into a Calendar that is shared
 * through an ObjectRef, and shows it formatted in the fragment's form. The fragment's `set`
 * formatter produces the shown text. The start date goes into inputField3 and the other date into
 * inputField1. Only year, month and day are changed, and any time fields already in the Calendar
 * stay as they were.
 */
package app.listeners6;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import app.databinding.ImportFormBaseBinding;

public final class CalendarDateSetListener implements DatePickerDialog.OnDateSetListener {
    /**
     * The Calendar is changed in place, so any holder of the same ref sees the picked date after
     * this callback.
     */
    public final ObjectRef<Calendar> calendar;
    public final boolean isStartDate;
    public final PanKycStep1Fragment fragment;

    public CalendarDateSetListener(ObjectRef<Calendar> ref, boolean z, PanKycStep1Fragment panKycStep1Fragment) {
      calendar = ref;
      isStartDate = z;
      fragment = panKycStep1Fragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
      ObjectRef<Calendar> calendar = this.calendar;
      boolean isStartDate = this.isStartDate;
      PanKycStep1Fragment panKycStep1Fragment = fragment;
      int i4 = PanKycStep1Fragment.INITIAL_STATE;
      Intrinsics.checkNotNullParameter(calendar, "$calendar");
      Intrinsics.checkNotNullParameter(panKycStep1Fragment, "this$0");
      // year, month, day of month
      calendar.element.set(1, i);
      // The field numbers are Calendar.YEAR (1), MONTH (2) and DAY_OF_MONTH (5); the month is
      // passed through unchanged because both the picker and Calendar count months from 0.
      calendar.element.set(2, i2);
      calendar.element.set(5, i3);
      ImportFormBaseBinding binding = panKycStep1Fragment.binding;
      TextView textView;
      // Both branches require a set binding and throw if the fragment's views are not ready.
      if (isStartDate) {
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        textView = binding.inputField3;
      } else {
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        textView = binding.inputField1;
      }
      // The shown text uses the fragment's `set` formatter on the updated Calendar time.
      textView.setText(panKycStep1Fragment.set.format(calendar.element.getTime()));
    }
  }
