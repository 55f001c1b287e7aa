package app.transaction.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import app.api.AppUtilsKt;

/**
 * PeriodMonthsWatcher is a `TextWatcher` for the "Period in Months" input field of the FD
 * transaction form.
 *
 * Functionality:
 * - When the text changes:
 *    • Clears the error state of the period-months and maturity-date input layouts.
 *    • Parses the entered value into an integer (0 when empty) and stores it in `owner.mCounterA`.
 *    • If either `mCounterA` or `mCounterB` is nonzero, shows the result of `addPeriodToDate(...)`
 *      for the allotment date and both periods in the maturity date.
 *    • Clears `tvMaturityAmount` if both periods are zero.
 */
public final class PeriodMonthsWatcher implements TextWatcher {
   public final AddFdTxnFragment owner;

   public PeriodMonthsWatcher(AddFdTxnFragment owner) {
      this.owner = owner;
   }

   @Override
   public final void afterTextChanged(Editable editable) {
      TextInputLayout layout = AddFdTxnFragment.getBinding(this.owner).tilPeriodMonths;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layout, "tilPeriodMonths");
      AppUtilsKt.clearError(layout);
      layout = AddFdTxnFragment.getBinding(this.owner).tilMaturityDate;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layout, "tilMaturityDate");
      AppUtilsKt.clearError(layout);
      // String.valueOf maps a null Editable to "null", which is non-empty and would fail parseInt.
      int length = String.valueOf(editable).length();
      boolean hasText = true;
      if (length <= 0) {
         hasText = false;
      }

      AddFdTxnFragment fragment = this.owner;
      int months;
      if (hasText) {
         // Non-numeric or out-of-int-range text throws NumberFormatException from a text callback.
         months = Integer.parseInt(String.valueOf(editable));
      } else {
         months = 0;
      }

      // The previous months value is overwritten before the zero check, so clearing the field
      // takes effect at once.
      fragment.mCounterA = months;
      TextView target;
      String text;
      // When both months and days are 0, the maturity text is cleared instead of computed.
      if (this.owner.mCounterB == 0 && this.owner.mCounterA == 0) {
         target = AddFdTxnFragment.getBinding(this.owner).tvMaturityAmount;
         text = null;
      } else {
         target = AddFdTxnFragment.getBinding(this.owner).tvMaturityAmount;
         fragment = this.owner;
         text = AddFdTxnFragment.getBinding(fragment).etAllotmentDate.getText().toString();
         AddFdTxnFragment current = this.owner;
         // For example, months 6 and days 0 still computes, because only both being 0 skips the
         // calculation.
         text = AddFdTxnFragment.addPeriodToDate(fragment, text, current.mCounterA, current.mCounterB);
      }

      target.setText(text);
   }

   @Override
   public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
   }
}
