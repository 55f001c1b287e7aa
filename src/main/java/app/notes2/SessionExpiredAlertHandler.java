package app.notes2;

import lorvabex.activity.AppApplication;

import app.api.ProgressHelper;
import com.selvevik.mobile.app.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Handles an HTTP status code: hides the progress dialog and, when the code is 401, shows the
 * application's alert that asks the user to log in again.
 */
public final class SessionExpiredAlertHandler extends Lambda implements Function1 {
    public final CreateNoteFragment fragment;

    public SessionExpiredAlertHandler(CreateNoteFragment createNoteFragment) {
        super(1);
        this.fragment = createNoteFragment;
    }

    @Override
    public final Object invoke(Object statusCode) {
        // The progress dialog is hidden for every status code; only 401 also shows the alert.
        int intValue = ((Number) statusCode).intValue();
        ProgressHelper.hide();
        if (intValue == 401) {
            // Fails at the assertion below if the fragment has no application.
            AppApplication application = this.fragment.application;
            Intrinsics.checkNotNull(application);
            // The "sessionExpired" tag goes to the application's alert handling.
            application.showAlertDialog(this.fragment.requireContext(), this.fragment.requireContext().getResources().getString(R.string.txt_session_expired), this.fragment.requireContext().getResources().getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        return Unit.INSTANCE;
    }
}
