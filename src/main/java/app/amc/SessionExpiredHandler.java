package app.amc;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SessionExpiredHandler extends Lambda implements Function1 {
    public final AmcSchemeFragment fragment;

    public SessionExpiredHandler(AmcSchemeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object it) {
        // Only 401 opens the session-expired dialog; any other code is ignored. The cast requires
        // the activity's application to be an AppApplication.
        if (((Number) it).intValue() == 401) {
            ((AppApplication) fragment.requireActivity().getApplication()).showAlertDialog(
                    fragment.requireActivity(),
                    fragment.getString(R.string.txt_session_expired),
                    fragment.getString(R.string.txt_please_login_again_for_continue),
                    "sessionExpired"
            );
        }
        return Unit.INSTANCE;
    }
}
