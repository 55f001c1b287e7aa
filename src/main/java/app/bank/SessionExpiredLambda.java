/*
 * Receives a status code from a request on the add-bank screen. Every code hides the shared
 * progress dialog, and only 401 also shows the session-expired alert through the activity's
 * application object.
 */
package app.bank;

import lorvabex.activity.AppApplication;
import lorvabex.client.bank.AddBankActivity;

import app.api.ProgressHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.selvevik.mobile.app.R;

/** Hides the progress dialog and reports an expired session on status 401. */
public final class SessionExpiredLambda extends Lambda implements Function1 {
    /** Captured reference to the owning class for method access. */
    public final AddBankActivity activity;
    public SessionExpiredLambda(AddBankActivity activity) { super(1); this.activity = activity; }
    @Override
    public Object invoke(Object p1) {
        // Accepting any Number means an Integer or a Long both work; intValue truncates a wider
        // value.
        int errorCode = ((Number) p1).intValue();
        ProgressHelper.hide();
        if (errorCode == 401) {
            AppApplication app = this.activity.application;
            // A null application throws here.
            Intrinsics.checkNotNull(app);
            app.showAlertDialog(this.activity, this.activity.getResources().getString(R.string.txt_session_expired), this.activity.getResources().getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        return Unit.INSTANCE;
    }
}
