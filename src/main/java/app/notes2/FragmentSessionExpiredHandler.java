package app.notes2;

import lorvabex.activity.AppApplication;

import com.selvevik.mobile.app.R;
import de.l_2;
import ee.j_2;
import ee.k_2;
import sd.i_2;

/**
 * Handles an HTTP status code in {@code MeetingNotesFragment}. Sets {@code isLoading = false}
 * then, when the status is 401, shows the session-expired alert prompting the user to log in
 * again.
 */
public final class FragmentSessionExpiredHandler extends k_2 implements l_2 {
    public final MeetingNotesFragment fragment;

    public FragmentSessionExpiredHandler(MeetingNotesFragment meetingNotesFragment) {
        super(1);
        this.fragment = meetingNotesFragment;
    }

    @Override
    public final Object i(Object statusCode) {
        int intValue = ((Number) statusCode).intValue();
        MeetingNotesFragment meetingNotesFragment = this.fragment;
        // Cleared before the status check so any status, not only 401, ends the loading state.
        meetingNotesFragment.isLoading = false;
        // This handler touches no progress dialog; other statuses only reset the flag.
        if (intValue == 401) {
            AppApplication appApplication = meetingNotesFragment.appApplication;
            j_2.b(appApplication);
            // The "sessionExpired" tag is passed to the application's alert handling.
            appApplication.showAlertDialog(this.fragment.S0(), this.fragment.S0().getResources().getString(R.string.txt_session_expired), this.fragment.S0().getResources().getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        return i_2.a;
    }
}
