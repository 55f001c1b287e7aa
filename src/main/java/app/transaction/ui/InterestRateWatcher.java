/*
 * Works only after the text changes: each edit fetches the interest rate layout from the owner's
 * binding and clears its error, while the other two callbacks do nothing.
 */
package app.transaction.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.api.AppUtilsKt;

/**
 * TextWatcher that clears the error state of the interest rate input layout when its text changes.
 */
public final class InterestRateWatcher implements TextWatcher {
   public final AddFdTxnFragment owner;

   public InterestRateWatcher(AddFdTxnFragment owner) {
      this.owner = owner;
   }

   @Override
   public final void afterTextChanged(Editable editable) {
      // The layout is fetched from the binding on each call rather than cached, so the watcher
      // holds no view reference.
      TextInputLayout layout = AddFdTxnFragment.getBinding(this.owner).tilInterestRate;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layout, "tilInterestRate");
      AppUtilsKt.clearError(layout);
   }

   @Override
   public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
   }
}
