package app.notes2;

import android.view.View;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SessionExpiredHandler extends Lambda implements Function1 {
    public final ViewNoteFragment host;

    @Override
    public final Object invoke(Object value) {
        int httpStatus = ((Number) value).intValue();
        ViewNoteFragment.getBinding(this.host).shimmerLayout.setVisibility(View.GONE);
        ViewNoteFragment.getBinding(this.host).shimmerLayout.stopShimmer();
        if (httpStatus == 401) {
            AppApplication appApplication = this.host.application;
            // The host's application reference must be set; if it is null, a 401 throws
            // NullPointerException here.
            Intrinsics.checkNotNull(appApplication);
            appApplication.showAlertDialog(this.host.requireContext(), this.host.requireContext().getResources().getString(R.string.txt_session_expired), this.host.requireContext().getResources().getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        return Unit.INSTANCE;
    }

    public SessionExpiredHandler(ViewNoteFragment host) {
        super(1);
        this.host = host;
    }
}
