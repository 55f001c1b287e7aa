/*
 * Status-code callback for CreateNoteFragment that always dismisses the progress dialog. Only for
 * 401 does it go further and ask the application object to show an alert, built from the
 * session-expired title and login prompt string resources.
 */
package app.notes2;

import app.api.ProgressHelper;
import com.selvevik.mobile.app.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import lorvabex.activity.AppApplication;
import kotlin.Unit;

/**
 * Hides the progress dialog and, for an HTTP 401 status, shows the "session expired" alert.
 */
public final class SessionExpiredDialogHandler2 extends Lambda implements Function1 {
    public final CreateNoteFragment fragment;

    public SessionExpiredDialogHandler2(CreateNoteFragment createNoteFragment) {
        super(1);
        this.fragment = createNoteFragment;
    }

    @Override
    public final Object invoke(Object statusCode) {
        // Any boxed Number is accepted and truncated to int, e.g. 401L gives 401; a non-Number
        // argument throws ClassCastException.
        int intValue = ((Number) statusCode).intValue();
        // Hidden before the status test, so every code, not only 401, dismisses the dialog.
        ProgressHelper.hide();
        if (intValue == 401) {
            AppApplication application = this.fragment.application;
            // The null check throws NullPointerException only on the 401 path; other codes never
            // read the application field.
            Intrinsics.checkNotNull(application);
            // requireContext throws IllegalStateException if the fragment is detached. The fixed
            // string sessionExpired goes through unchanged as the fourth argument.
            application.showAlertDialog(this.fragment.requireContext(), this.fragment.requireContext().getResources().getString(R.string.txt_session_expired), this.fragment.requireContext().getResources().getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        return Unit.INSTANCE;
    }
}
