/*
 * Status callback for the CAS delete request. On code 401 it shows the application's
 * session-expired alert on the fragment's host activity; every other code is ignored.
 */
package app.peltaren;

import android.content.Context;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeleteSessionHandler extends Lambda implements Function1 {
    public final CasListFragment owner;

    @Override
    public final Object invoke(Object p1) {

        int mInt = ((Number) p1).intValue();
        if (mInt == 401) {
            AppApplication mAppApplication = owner.application;
            // application must be set on the fragment before a 401 arrives, or this check throws.
            Intrinsics.checkNotNull(mAppApplication);
            Context mContext = owner.hostActivity;
            // The title and message fall back to null when the host activity or its resources are
            // absent, and the alert is still requested with the sessionExpired tag.
            String mString = mContext != null && mContext.getResources() != null ? mContext.getResources().getString(R.string.txt_session_expired) : null;
            Context mContext2 = owner.hostActivity;
            mAppApplication.showAlertDialog(mContext, mString, mContext2 != null && mContext2.getResources() != null ? mContext2.getResources().getString(R.string.txt_please_login_again_for_continue) : null, "sessionExpired");

        }
        return Unit.INSTANCE;
    }

    public DeleteSessionHandler(CasListFragment CasListFragment) {
        super(1);
        this.owner = CasListFragment;
    }
}
