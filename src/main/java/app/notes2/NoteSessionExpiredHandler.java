package app.notes2;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.api.ProgressHelper;

public final class NoteSessionExpiredHandler extends Lambda implements Function1 {
    public final CreateNoteFragment fragment;

    @Override
    public final Object invoke(Object value) {
        int it = ((Number) value).intValue();
        ProgressHelper.hide();
        // Every other code ends silently after the indicator is hidden.
        if (it == 401) {
            AppApplication appApplication = this.fragment.application;
            // The fragment's application reference must be set; if it is null, a 401 throws
            // NullPointerException here.
            Intrinsics.checkNotNull(appApplication);
            appApplication.showAlertDialog(this.fragment.requireContext(), this.fragment.requireContext().getResources().getString(R.string.txt_session_expired), this.fragment.requireContext().getResources().getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        return Unit.INSTANCE;
    }

    public NoteSessionExpiredHandler(CreateNoteFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
