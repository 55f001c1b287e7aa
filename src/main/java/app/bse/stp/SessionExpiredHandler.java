/*
 * Kotlin Function1 lambda that receives an HTTP status code for AdditionalStpFragment and hides
 * the ProgressHelper indicator for any code. Only for 401 does it ask the fragment's
 * AppApplication to show the session-expired alert tagged "sessionExpired"; other codes do nothing
 * more.
 */
package app.bse.stp;

import lorvabex.activity.AppApplication;

import com.selvevik.mobile.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.api.ProgressHelper;

public final class SessionExpiredHandler extends Lambda implements Function1 {
   public final AdditionalStpFragment fragment;

   @Override
   public Object invoke(Object value) {
       int statusCode = ((Number) value).intValue();
       ProgressHelper.hide();
       if (statusCode == 401) {
           AppApplication application = this.fragment.appApplication;
           // Throws if appApplication is null, and requireContext likewise throws when the
           // fragment is not attached.
           Intrinsics.checkNotNull(application);
           application.showAlertDialog(this.fragment.requireContext(), this.fragment.requireContext().getResources().getString(R.string.txt_session_expired), this.fragment.requireContext().getResources().getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
       }

       return Unit.INSTANCE;
   }

   public SessionExpiredHandler(AdditionalStpFragment fragment) {
      super(1);
      this.fragment = fragment;
   }
}
