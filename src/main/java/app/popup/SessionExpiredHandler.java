/*
 * A callback that receives a status code. For 401 it asks the fragment's application object to
 * show a session-expired alert with a please-login-again message and the sessionExpired tag. Any
 * other code is ignored.
 */
package app.popup;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SessionExpiredHandler extends Lambda implements Function1 {
    public final ChequeScanFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number; any other type throws ClassCastException. A null
        // application throws at the check below before any dialog appears.
        if (((Number) obj).intValue() == 401) {
            AppApplication application = this.fragment.application;
            Intrinsics.checkNotNull(application);
            application.showAlertDialog(this.fragment.requireContext(), this.fragment.requireContext().getResources().getString(R.string.txt_session_expired), this.fragment.requireContext().getResources().getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        return Unit.INSTANCE;
    }

    public SessionExpiredHandler(ChequeScanFragment chequeScanFragment) {
        super(1);
        this.fragment = chequeScanFragment;
    }
}
