package app.amc;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SessionExpiredListener extends Lambda implements Function1 {
    public final AmcSearchFragment fragment;

    public SessionExpiredListener(AmcSearchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object code) {
        // Only 401 shows the session-expired dialog; other codes pass silently. requireActivity() must return
        // an activity whose application is the AppApplication that shows the dialog.
        if (((Number) code).intValue() == 401) {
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
