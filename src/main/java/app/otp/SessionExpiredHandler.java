/*
 * Status-code callback for FullScreenPopupFragment. A code of 401 shows the application's alert
 * dialog with a session-expired title and a please-login-again message, tagged "sessionExpired".
 * Any other code is ignored.
 */
package app.otp;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SessionExpiredHandler extends Lambda implements Function1 {
    public final FullScreenPopupFragment fragment;

    @Override
    public final Object invoke(Object value) {
        if (((Number)value).intValue() == 401) {
            AppApplication application = this.fragment.application;
            // Throws if the fragment's application field was never set, before any dialog is
            // shown.
            Intrinsics.checkNotNull(application);
            application.showAlertDialog(this.fragment.requireActivity(), this.fragment.getResources().getString(R.string.txt_session_expired), this.fragment.getResources().getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }

        return Unit.INSTANCE;
    }

    public SessionExpiredHandler(FullScreenPopupFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
