package app.transaction.ui;

import android.view.View;
import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;

/**
 * SessionExpiredBannerHandler is a Kotlin lambda (Function1<Int, Unit>) that handles HTTP status codes
 * after network operations.
 *
 * Functionality:
 * - Accepts an integer HTTP status code as input.
 * - Hides the loading indicator.
 * - If the status code is 401 (Unauthorized), shows a dialog prompting the user to log in again
 *   via `AppApplication.showDialog(...)`.
 */
public final class SessionExpiredBannerHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final AddTransactionFragment owner;

   public SessionExpiredBannerHandler(AddTransactionFragment owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      int status = ((Number)value).intValue();
      // The indicator hides for every status, not only 401.
      AddTransactionFragment.getBinding(this.owner).loadingIndicator.setVisibility(View.GONE);
      // Only 401 shows the dialog; other codes just clear the indicator.
      if (status == 401) {
         AppApplication app = this.owner.app;
         // app must be set before a 401 arrives, or this check throws.
         kotlin.jvm.internal.Intrinsics.checkNotNull(app);
         app.showAlertDialog(this.owner.requireContext(), this.owner.requireContext().getResources().getString(R.string.txt_session_expired), this.owner.requireContext().getResources().getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
      }

      return kotlin.Unit.INSTANCE;
   }
}
