/*
 * Reports Volley errors for the STP fragment, with the kind chosen at construction picking one of
 * two branches. Neither branch does anything unless the fragment is ready. When it is, both pass
 * the error, the fragment's investor session and its host activity to AppUtils.handleVolleyError.
 * Only kind 0 also hides the shared progress indicator first.
 */
package app.bse.stp;

import android.app.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.api.AppUtils;
import app.api.ProgressHelper;
import app.api.UserSession;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorListener2 implements Response.ErrorListener {
    public final StpFragment owner;
    /**
     * 0 selects the branch that hides the progress indicator. Any other value skips that step but
     * otherwise behaves the same.
     */
    public final int kind;

    public ErrorListener2(StpFragment owner, int kind) {
        this.kind=kind;
        this.owner=owner;

    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        int i = this.kind;
        StpFragment stpFragment;
        switch (i) {
            case 0:
                stpFragment = this.owner;
                int i2 = StpFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(stpFragment, "this$0");
                // When the fragment is not ready the error is dropped and the progress indicator
                // stays as it is.
                if (stpFragment.isReady()) {
                    ProgressHelper.hide();
                    // The error, investor and hostActivity must each be non-null here, or the
                    // Kotlin null checks throw NullPointerException inside the listener.
                    Intrinsics.checkNotNull(volleyError);
                    UserSession userSession = stpFragment.investor;
                    Intrinsics.checkNotNull(userSession);
                    Activity activity = stpFragment.hostActivity;
                    Intrinsics.checkNotNull(activity);
                    AppUtils.handleVolleyError(volleyError, userSession, activity, "");
                    return;
                }
                return;
            // Same steps as kind 0 except ProgressHelper.hide is not called.
            default:
                stpFragment = this.owner;
                int i3 = StpFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(stpFragment, "this$0");
                if (stpFragment.isReady()) {
                    Intrinsics.checkNotNull(volleyError);
                    UserSession userSession3 = stpFragment.investor;
                    Intrinsics.checkNotNull(userSession3);
                    Activity activity3 = stpFragment.hostActivity;
                    Intrinsics.checkNotNull(activity3);
                    AppUtils.handleVolleyError(volleyError, userSession3, activity3, "");
                    return;
                }
        }
    }


}
