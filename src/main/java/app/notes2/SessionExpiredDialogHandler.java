/*
 * Status-code callback that shows the session-expired dialog from CreateNoteFragment when the code
 * is 401 and ignores every other code. Unlike SessionExpiredCallbackHandler, it holds no upload
 * callback and reads its strings with getString.
 */
package app.notes2;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SessionExpiredDialogHandler extends Lambda implements Function1 {
    public final CreateNoteFragment fragment;

    public SessionExpiredDialogHandler(CreateNoteFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        if (intValue == 401) {
            AppApplication appApplication = this.fragment.application;
            Intrinsics.checkNotNull(appApplication);
            // getActivity returns null once the fragment is detached, and that value goes straight
            // to showAlertDialog.
            appApplication.showAlertDialog(
                    this.fragment.getActivity(),
                    this.fragment.getString(R.string.txt_session_expired),
                    this.fragment.getString(R.string.txt_please_login_again_for_continue),
                    "sessionExpired"
            );
        }
        return Unit.INSTANCE;
    }
}
