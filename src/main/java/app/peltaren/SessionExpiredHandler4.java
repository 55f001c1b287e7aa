/*
 * Status-code callback for SchemeMappingFragment: only code 401 acts, asking the application to
 * show a session-expired alert tagged "sessionExpired", with title and message taken from the host
 * activity's resources; every other code returns Unit untouched.
 */
package app.peltaren;

import android.content.Context;
import android.content.res.Resources;

import com.selvevik.mobile.app.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import lorvabex.activity.AppApplication;
import kotlin.Unit;

public final class SessionExpiredHandler4 extends Lambda implements Function1 {
  public final SchemeMappingFragment fragment;

  public SessionExpiredHandler4(SchemeMappingFragment schemeMappingFragment) {
    super(1);
    this.fragment = schemeMappingFragment;
  }

  @Override
  public final Object invoke(Object obj) {
    // A non-Number argument throws ClassCastException; for example, 500 does nothing, and 401
    // shows the dialog.
    if (((Number) obj).intValue() == 401) {
      AppApplication application = this.fragment.application;
      // application must be set, or checkNotNull throws before any dialog is requested.
      Intrinsics.checkNotNull(application);
      Context context = this.fragment.hostActivity;
      String message = null;
      Resources resources;
      // With no host activity, both title and message stay null, and the dialog request still goes
      // out with a null context.
      String title = (context == null || (resources = context.getResources()) == null) ? null : resources.getString(R.string.txt_session_expired);
      Context currentContext = this.fragment.hostActivity;
      if (currentContext != null) {
        Resources contextResources = currentContext.getResources();
        if (contextResources != null) {
          message = contextResources.getString(R.string.txt_please_login_again_for_continue);
        }
      }
      application.showAlertDialog(context, title, message, "sessionExpired");
    }
    return Unit.INSTANCE;
  }
}
