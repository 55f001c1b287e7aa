package app.transaction.ui;

import android.view.View;

/**
 * ShowProgressAction2 is a Kotlin lambda (Function1<Boolean, Unit>) that disables the form submit
 * button and shows the progress view.
 *
 * Functionality:
 * - Accepts a boolean value, which is not used.
 * - Disables the `btnSubmit` button.
 * - Makes the progress view (`llProgressBar`) visible.
 */
public final class ShowProgressAction2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final AddFdTxnFragment owner;

   public ShowProgressAction2(AddFdTxnFragment owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      ((Boolean)value).booleanValue();
      // The button is disabled so a second submit cannot start while the progress view shows.
      AddFdTxnFragment.getBinding(this.owner).btnSubmit.setEnabled(false);
      AddFdTxnFragment.getBinding(this.owner).llProgressBar.setVisibility(View.VISIBLE);
      return kotlin.Unit.INSTANCE;
   }
}
