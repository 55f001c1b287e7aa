package app.notes2;

import app.api.ProgressHelper;
import com.selvevik.mobile.app.R;
import de.l_2;
import ee.j_2;
import ee.k_2;
import lorvabex.activity.AppApplication;
import sd.i_2;

/**
 * Hides the progress dialog and, for an HTTP 401 status, shows the "session expired" alert.
 */
public final class SessionExpiredDialogHandler2 extends k_2 implements l_2 {
    /**
     * Keeps the fragment so its context, resources and application can be read when the status
     * arrives.
     */
    public final CreateNoteFragment fragment;

    public SessionExpiredDialogHandler2(CreateNoteFragment createNoteFragment) {
        super(1);
        this.fragment = createNoteFragment;
    }

    @Override
    public final Object i(Object statusCode) {
        // The progress dialog is hidden for every status; only 401 additionally raises the alert,
        // so other codes end silently.
        int intValue = ((Number) statusCode).intValue();
        ProgressHelper.hideProgress();
        if (intValue == 401) {
            AppApplication application = this.fragment.application;
            j_2.b(application);
            // The "sessionExpired" tag is passed through to the application's alert handling.
            application.showAlertDialog(this.fragment.S0(), this.fragment.S0().getResources().getString(R.string.txt_session_expired), this.fragment.S0().getResources().getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        return i_2.a;
    }
}
