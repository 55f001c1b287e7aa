/*
 * Status-code callback for a file upload in CreateNoteFragment. On 401 it shows the
 * session-expired dialog and then ends the upload by handing an empty filename to the upload
 * callback. Other codes are ignored, and the callback is not called for them.
 */
package app.notes2;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SessionExpiredCallbackHandler extends Lambda implements Function1 {
    public final CreateNoteFragment fragment;
    public final Function1<String, Unit> callback;

    public SessionExpiredCallbackHandler(CreateNoteFragment fragment, CreateNoteFragment.FileUploadCallback callback) {
        super(1);
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        if (intValue == 401) {
            AppApplication appApplication = this.fragment.application;
            Intrinsics.checkNotNull(appApplication);
            // requireContext throws IllegalStateException if the fragment has been detached;
            // "sessionExpired" is the type tag passed to showAlertDialog.
            appApplication.showAlertDialog(
                    this.fragment.requireContext(),
                    this.fragment.requireContext().getResources().getString(R.string.txt_session_expired),
                    this.fragment.requireContext().getResources().getString(R.string.txt_please_login_again_for_continue),
                    "sessionExpired"
            );
            // The empty string is the failure value, as in UploadFileCallback and
            // VolleyErrorCallbackHandler.
            callback.invoke("");
        }
        return Unit.INSTANCE;
    }
}
