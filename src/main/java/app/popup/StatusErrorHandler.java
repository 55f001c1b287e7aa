/*
 * A callback that receives a status code. It first hides loadingProgress and, for 401 only, shows
 * the session-expired alert through the application object. Its behavior matches
 * SessionExpiredHandler plus hiding the spinner.
 */
package app.popup;

import android.view.View;
import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;

import app.databinding.NomineeFormBindingBase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class StatusErrorHandler extends Lambda implements Function1 {
    public final ChequeScanFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        NomineeFormBindingBase nomineeFormBindingBase = this.fragment.binding;
        if (nomineeFormBindingBase != null) {
            nomineeFormBindingBase.loadingProgress.setVisibility(View.GONE);
            // Every code hides the spinner, and only 401 adds the alert. For example, 500 just
            // clears the progress indicator.
            if (intValue == 401) {
                AppApplication application = this.fragment.application;
                Intrinsics.checkNotNull(application);
                application.showAlertDialog(this.fragment.requireContext(), this.fragment.requireContext().getResources().getString(R.string.txt_session_expired), this.fragment.requireContext().getResources().getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
            }
            return Unit.INSTANCE;
        }
        // Reached with a null binding. The code has already been read, but neither the spinner nor
        // the alert is touched.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public StatusErrorHandler(ChequeScanFragment chequeScanFragment) {
        super(1);
        this.fragment = chequeScanFragment;
    }
}
