package app.notes2;

import lorvabex.activity.AppApplication;

import com.selvevik.mobile.app.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Handles an HTTP status code in {@code MeetingNotesFragment}. Sets {@code isLoading = false}
 * then, when the status is 401, shows the session-expired alert prompting the user to log in
 * again.
 */
public final class FragmentSessionExpiredHandler extends Lambda implements Function1 {
    public final MeetingNotesFragment fragment;

    public FragmentSessionExpiredHandler(MeetingNotesFragment meetingNotesFragment) {
        super(1);
        this.fragment = meetingNotesFragment;
    }

    @Override
    public final Object invoke(Object statusCode) {
        int intValue = ((Number) statusCode).intValue();
        MeetingNotesFragment meetingNotesFragment = this.fragment;
        // Cleared before the status check so any status, not only 401, ends the loading state.
        meetingNotesFragment.isLoading = false;
        // This handler touches no progress dialog; other statuses only reset the flag.
        if (intValue == 401) {
            AppApplication appApplication = meetingNotesFragment.appApplication;
            Intrinsics.checkNotNull(appApplication);
            // The "sessionExpired" tag is passed to the application's alert handling.
            appApplication.showAlertDialog(this.fragment.requireContext(), this.fragment.requireContext().getResources().getString(R.string.txt_session_expired), this.fragment.requireContext().getResources().getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        return Unit.INSTANCE;
    }
}
