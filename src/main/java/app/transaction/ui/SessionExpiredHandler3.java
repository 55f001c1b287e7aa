package app.transaction.ui;

import android.view.View;
import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;

/**
 * SessionExpiredHandler3 is a Kotlin lambda (Function1<Int, Unit>) that handles HTTP status codes
 * in the transaction submission flow.
 *
 * Functionality:
 * - Accepts an integer status code as input.
 * - Hides the loading progress bar.
 * - Resets the submit button label based on whether it's for adding or editing.
 * - If the status code is 401 (Unauthorized), displays a session expired dialog.
 */
public final class SessionExpiredHandler3 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final AddTransactionFragment owner;

   public SessionExpiredHandler3(AddTransactionFragment owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      int status = ((Number)value).intValue();
      AddTransactionFragment.getBinding(this.owner).progressBar.setVisibility(View.GONE);
      Boolean forCreate = this.owner.forCreate;
      // A null forCreate throws here, after the progress bar is hidden but before the label is
      // reset.
      kotlin.jvm.internal.Intrinsics.checkNotNull(forCreate);
      if (forCreate) {
         AddTransactionFragment.getBinding(this.owner).tvSubmit.setText(R.string.add_transaction);
      } else {
         AddTransactionFragment.getBinding(this.owner).tvSubmit.setText(R.string.txt_Submit);
      }

      // Only 401 opens the dialog; every other status just restores the form.
      if (status == 401) {
         AppApplication app = this.owner.app;
         // app must be set before a 401 arrives, or this check throws.
         kotlin.jvm.internal.Intrinsics.checkNotNull(app);
         // The tag "sessionExpired" is passed to showDialog, which may use it to pick what the
         // dialog does.
         app.showAlertDialog(this.owner.requireContext(), this.owner.requireContext().getResources().getString(R.string.txt_session_expired), this.owner.requireContext().getResources().getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
      }

      return kotlin.Unit.INSTANCE;
   }
}
