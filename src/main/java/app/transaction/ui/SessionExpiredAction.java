/*
 * Status-code callback for an AddFdTxnFragment. On 401 it asks the application object to show the
 * localized session-expired title and message, tagged "sessionExpired". Any other code is ignored.
 */
package app.transaction.ui;

import android.content.Context;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SessionExpiredAction extends Lambda implements Function1 {
  public final AddFdTxnFragment fragment;

  public SessionExpiredAction(AddFdTxnFragment host) {
    super(1);
    fragment = host;
  }

  @Override
  public Object invoke(Object input) {
    if (((Number) input).intValue() == 401) {
      AppApplication app = fragment.mApp;
      // mApp must be set before a 401 arrives, or checkNotNull throws.
      Intrinsics.checkNotNull(app);
      Context context = fragment.requireContext();

      app.showAlertDialog(context, fragment.requireContext()
          .getResources().getString(R.string.txt_session_expired),
          fragment.requireContext().getResources()
              .getString(R.string.txt_please_login_again_for_continue),
          "sessionExpired");
    }
    return Unit.INSTANCE;
  }
}
