package app.transaction.ui;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;

/**
 * SessionExpiredDialogHandler is a Kotlin lambda (Function1<Int, Unit>) that handles session
 * expiration based on an HTTP response status code.
 *
 * Functionality:
 * - Accepts an integer representing the HTTP response status code as input.
 * - If the status code is 401 (Unauthorized), displays a dialog prompting the user to log in again.
 */
public final class SessionExpiredDialogHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final AddFdTxnFragment owner;

   public SessionExpiredDialogHandler(AddFdTxnFragment owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      // Only 401 does anything; this handler does not hide any progress view.
      if (((Number)value).intValue() == 401) {
         AppApplication app = this.owner.mApp;
         // mApp must be non-null when a 401 arrives, or this check throws.
         kotlin.jvm.internal.Intrinsics.checkNotNull(app);
         // The strings come from requireContext(), which needs the fragment to be attached.
         app.showAlertDialog(this.owner.requireContext(), this.owner.requireContext().getResources().getString(R.string.txt_session_expired), this.owner.requireContext().getResources().getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
      }

      return kotlin.Unit.INSTANCE;
   }
}
