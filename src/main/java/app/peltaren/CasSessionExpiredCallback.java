/*
 * Shows a session-expired alert when a request reports HTTP status 401 and ignores every other
 * code. The code arrives boxed as a Number, because the Function1 bridge passes an Object, and is
 * unboxed to an int. The title and message come from the fragment's resources. The dialog is
 * raised through the fragment's application with the tag "sessionExpired".
 */
package app.peltaren;

import android.content.Context;
import android.content.res.Resources;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CasSessionExpiredCallback extends Lambda implements Function1 {
   public final CasOtpFragment fragment;

   @Override
   public final Object invoke(Object value) {
      // intValue truncates, so a boxed Long or Double of 401 still matches below; a null value
      // throws when it is unboxed.
      this.onStatusCode(((Number) value).intValue());
      return Unit.INSTANCE;
   }

   public CasSessionExpiredCallback(CasOtpFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   final void onStatusCode(int statusCode) {


      if (statusCode == 401) {
         AppApplication application = this.fragment.app;
         // checkNotNull throws if the fragment's app is still null, so a 401 arriving at that
         // point fails here instead of being ignored.
         Intrinsics.checkNotNull(application);

         Context context = this.fragment.context;
         Resources resources;
         String title;
         // With no context, title and message both stay null and showAlertDialog is still called
         // with the null context.
         if (context != null && (resources = context.getResources()) != null) {
            title = resources.getString(R.string.txt_session_expired);
         } else {
            title = null;
         }

         Context context1 = this.fragment.context;
         String message = null;
         if (context1 != null) {
            Resources resources1 = context1.getResources();
            if (resources1 != null) {
               message = resources1.getString(R.string.txt_please_login_again_for_continue);
            }
         }

         application.showAlertDialog(context, title, message, "sessionExpired");
      }

   }
}
