package app.transaction.ui;

import android.view.View;

/**
 * FormVisibilityAction
 *
 * A Kotlin Lambda (implementing `Function1<Boolean, Unit>`) that disables the submit button
 * and shows the progress layout.
 *
 * Behavior:
 * - The boolean input is not used.
 * - Disables the submit button.
 * - Makes the progress layout visible.
 * - Returns `Unit`.
 */
public final class FormVisibilityAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final AddTransactionFragment owner;

   public FormVisibilityAction(AddTransactionFragment owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      ((Boolean)value).booleanValue();
      // The submit button is disabled so it cannot be pressed again during the request.
      AddTransactionFragment.getBinding(this.owner).btnSubmit.setEnabled(false);
      AddTransactionFragment.getBinding(this.owner).progressLayout.setVisibility(View.VISIBLE);
      return kotlin.Unit.INSTANCE;
   }
}
