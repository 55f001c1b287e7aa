/*
 * Handles the status code of a failed request made from CreateNoteFragment. It hides the progress
 * indicator for every status. For 401 only, it asks the application object to show the
 * session-expired dialog, tagged sessionExpired, with its title and message taken from string
 * resources.
 */
package app.notes2;

import android.content.Context;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.api.ProgressHelper;

import kotlin.Unit;

public final class SessionExpiredCallback extends Lambda implements Function1 {
    public final CreateNoteFragment owner;

    public SessionExpiredCallback(CreateNoteFragment fragment) {
        super(1);
        this.owner = fragment;
    }

    @Override
    public Object invoke(Object p) {
        // A null or non-numeric argument fails here, before the progress indicator is hidden.
        int status = ((Number) p).intValue();

        ProgressHelper.hide();

        if (status == 401) {

            AppApplication application = this.owner.application;
            // Throws if the fragment has no application reference. This can happen only on the 401
            // path.
            Intrinsics.checkNotNull(application);

            Context context = this.owner.requireContext();

            String sessionTitle = this.owner.requireContext().getResources().getString(R.string.txt_session_expired);
            String sessionMessage = this.owner.requireContext().getResources().getString(R.string.txt_please_login_again_for_continue);

            application.showAlertDialog(context, sessionTitle, sessionMessage, "sessionExpired");
        }

        return Unit.INSTANCE;
    }
}
