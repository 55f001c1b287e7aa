/*
 * Routes Volley errors for an AdditionalStpFragment to the shared error handler, with the int
 * variant set at construction picking one of four branches. Every branch reports the error through
 * AppUtils.handleVolleyError only while the fragment is added, and then needs non-null investor
 * and hostActivity. The branches differ in when the progress indicator is hidden: variant 0 hides
 * it before the isAdded check, variants 1 and 2 hide it only when the fragment is attached, and
 * any other variant never hides it.
 */
package app.bse.stp;

import android.app.Activity;

import app.api.AppUtils;
import app.api.ProgressHelper;
import app.api.UserSession;
import kotlin.jvm.internal.Intrinsics;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ErrorDispatcher implements Response.ErrorListener {
    public final int variant;
    public final AdditionalStpFragment owner;

    public ErrorDispatcher(AdditionalStpFragment additionalStpFragment, int i) {
        this.variant = i;
        this.owner = additionalStpFragment;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        AdditionalStpFragment additionalStpFragment = this.owner;
        switch (this.variant) {
            case 0:
                int i = AdditionalStpFragment.ZERO;
                Intrinsics.checkNotNullParameter(additionalStpFragment, "this$0");
                // Hidden even when the fragment has been detached, so the indicator is cleared
                // whenever this branch handles a failure.
                ProgressHelper.hide();
                // A detached fragment skips reporting, so the error is dropped rather than shown.
                if (additionalStpFragment.isAdded()) {
                    Intrinsics.checkNotNull(volleyError);
                    UserSession userSession = additionalStpFragment.investor;
                    Intrinsics.checkNotNull(userSession);
                    Activity activity = additionalStpFragment.hostActivity;
                    Intrinsics.checkNotNull(activity);
                    AppUtils.handleVolleyError(volleyError, userSession, activity, "");
                    return;
                }
                return;
            case 1:
                int i2 = AdditionalStpFragment.ZERO;
                Intrinsics.checkNotNullParameter(additionalStpFragment, "this$0");
                // Unlike variant 0, nothing is hidden when the fragment is detached, and the
                // indicator stays as it was.
                if (additionalStpFragment.isAdded()) {
                    ProgressHelper.hide();
                    Intrinsics.checkNotNull(volleyError);
                    UserSession userSession2 = additionalStpFragment.investor;
                    Intrinsics.checkNotNull(userSession2);
                    Activity activity2 = additionalStpFragment.hostActivity;
                    Intrinsics.checkNotNull(activity2);
                    AppUtils.handleVolleyError(volleyError, userSession2, activity2, "");
                    return;
                }
                return;
            case 2:
                int i3 = AdditionalStpFragment.ZERO;
                Intrinsics.checkNotNullParameter(additionalStpFragment, "this$0");
                if (additionalStpFragment.isAdded()) {
                    ProgressHelper.hide();
                    Intrinsics.checkNotNull(volleyError);
                    UserSession userSession3 = additionalStpFragment.investor;
                    Intrinsics.checkNotNull(userSession3);
                    Activity activity3 = additionalStpFragment.hostActivity;
                    Intrinsics.checkNotNull(activity3);
                    AppUtils.handleVolleyError(volleyError, userSession3, activity3, "");
                    return;
                }
                return;
            default:
                int i4 = AdditionalStpFragment.ZERO;
                Intrinsics.checkNotNullParameter(additionalStpFragment, "this$0");
                // This branch leaves the progress indicator untouched in both the attached and
                // detached cases.
                if (additionalStpFragment.isAdded()) {
                    Intrinsics.checkNotNull(volleyError);
                    UserSession userSession4 = additionalStpFragment.investor;
                    Intrinsics.checkNotNull(userSession4);
                    Activity activity4 = additionalStpFragment.hostActivity;
                    Intrinsics.checkNotNull(activity4);
                    AppUtils.handleVolleyError(volleyError, userSession4, activity4, "");
                    return;
                }
                return;
        }
    }
}
