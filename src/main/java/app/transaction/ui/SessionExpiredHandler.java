/*
 * Callback for FundSelectionFragment that receives an HTTP status code. On 401 it shows the
 * session-expired alert through the application object; any other code is ignored.
 */
package app.transaction.ui;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SessionExpiredHandler extends Lambda implements Function1 {

    public final FundSelectionFragment fragment;

    public SessionExpiredHandler(FundSelectionFragment fundSelectionFragment) {
        super(1);
        this.fragment = fundSelectionFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is read as a Number, so any numeric box works, but a null argument throws.
        if (((Number) obj).intValue() == 401) {
            AppApplication appApplication = this.fragment.app;
            // The application reference must be set before a 401 arrives, or this check throws.
            Intrinsics.checkNotNull(appApplication);
            // The title and message come from string resources, and "sessionExpired" is passed as
            // the last argument to showAlertDialog.
            appApplication.showAlertDialog(this.fragment.requireContext(), this.fragment.requireContext().getResources().getString(R.string.txt_session_expired), this.fragment.requireContext().getResources().getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        return Unit.INSTANCE;
    }
}
