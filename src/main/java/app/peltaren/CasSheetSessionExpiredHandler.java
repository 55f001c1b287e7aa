/*
 * Status callback for the CasMappingSearchSheet. When the reported code is 401, it shows the
 * application's session-expired alert on the sheet's activity; every other code is ignored.
 */
package app.peltaren;

import com.selvevik.mobile.app.R;

import app.auth.ScheduledBaseActivity;
import lorvabex.activity.AppApplication;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CasSheetSessionExpiredHandler extends Lambda implements Function1 {

    public final CasMappingSearchSheet owner;

    @Override
    public final Object invoke(Object p1) {

        int mInt = ((Number) p1).intValue();
        if (mInt == 401) {
            AppApplication mAppApplication = this.owner.application;
            // application must be set on the sheet before a 401 arrives, or this check throws.
            Intrinsics.checkNotNull(mAppApplication);
            ScheduledBaseActivity mScheduledBaseActivity = this.owner.activity;
            // If the activity or its resources are missing, the title and message are passed as
            // null instead of failing. The tag sessionExpired goes along to showAlertDialog either
            // way.
            String mString = mScheduledBaseActivity != null && mScheduledBaseActivity.getResources() != null ? mScheduledBaseActivity.getResources().getString(R.string.txt_session_expired) : null;
            ScheduledBaseActivity mScheduledBaseActivity2 = this.owner.activity;

            mAppApplication.showAlertDialog(mScheduledBaseActivity, mString, mScheduledBaseActivity2 != null && mScheduledBaseActivity2.getResources() != null ? mScheduledBaseActivity2.getResources().getString(R.string.txt_please_login_again_for_continue) : null, "sessionExpired");

        }
        return Unit.INSTANCE;
    }

    public CasSheetSessionExpiredHandler(CasMappingSearchSheet CasMappingSearchSheet) {
        super(1);
        this.owner = CasMappingSearchSheet;
    }
}
