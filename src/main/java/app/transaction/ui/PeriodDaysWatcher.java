/*
 * Each edit of the days field clears its own error and the maturity date error, stores the day
 * count in the owner's mCounterB, and rewrites the maturity view from the allotment date and both
 * periods, so it must agree with the months watcher that fills mCounterA.
 */
package app.transaction.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import app.api.AppUtilsKt;

/**
 * TextWatcher for the "Period in Days" field: stores the entered days in `mCounterB` and
 * refreshes `tvMaturityAmount` the same way as {@link PeriodMonthsWatcher}.
 */
public final class PeriodDaysWatcher implements TextWatcher {
   public final AddFdTxnFragment owner;

   public PeriodDaysWatcher(AddFdTxnFragment owner) {
      this.owner = owner;
   }

   @Override
   public final void afterTextChanged(Editable editable) {
      TextInputLayout layout = AddFdTxnFragment.getBinding(this.owner).tilPeriodDays;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layout, "tilPeriodDays");
      AppUtilsKt.clearError(layout);
      TextInputLayout maturityLayout = AddFdTxnFragment.getBinding(this.owner).tilMaturityDate;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(maturityLayout, "tilMaturityDate");
      // This error is cleared too because a new day count changes the maturity result.
      AppUtilsKt.clearError(maturityLayout);
      boolean hasText;
      if (String.valueOf(editable).length() > 0) {
         hasText = true;
      } else {
         hasText = false;
      }

      AddFdTxnFragment fragment = this.owner;
      int days;
      if (hasText) {
         days = Integer.parseInt(String.valueOf(editable));
      } else {
         // An empty field counts as zero days.
         days = 0;
      }

      fragment.mCounterB = days;
      TextView target;
      String text;
      // Both counters are read after the store: months 0 and days 0 clear the view, while months 0
      // and days 30 call addPeriodToDate(allotment text, 0, 30).
      if (this.owner.mCounterB == 0 && this.owner.mCounterA == 0) {
         target = AddFdTxnFragment.getBinding(this.owner).tvMaturityAmount;
         text = null;
      } else {
         target = AddFdTxnFragment.getBinding(this.owner).tvMaturityAmount;
         fragment = this.owner;
         AddFdTxnFragment source = this.owner;
         // The allotment date is read as the raw field text each time.
         text = AddFdTxnFragment.getBinding(source).etAllotmentDate.getText().toString();
         AddFdTxnFragment current = this.owner;
         // Months go before days.
         text = AddFdTxnFragment.addPeriodToDate(source, text, fragment.mCounterA, current.mCounterB);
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
