/*
 * Handles Volley errors for the STP fragment. kind is stored at construction, but every branch
 * takes the same steps. If the fragment is ready, it hides the shared progress indicator and
 * passes the error, the investor session and the host activity to AppUtils.handleVolleyError.
 * Otherwise the error is dropped and the indicator is left as it is.
 */
package app.bse.stp;

import android.app.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.api.AppUtils;
import app.api.ProgressHelper;
import app.api.UserSession;
import kotlin.jvm.internal.Intrinsics;

public final class RequestErrorListener implements Response.ErrorListener {
    public final StpFragment owner;
    /**
     * Selects one of three branches with identical bodies, so any int value gives the same result.
     */
    public final int kind;
    public RequestErrorListener(StpFragment owner ,int kind) {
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
                // The readiness check guards all UI work. A fragment that is not ready gets
                // neither the hide nor the error handling.
                if (stpFragment.isReady()) {
                    ProgressHelper.hide();
                    // The error, investor and hostActivity must be non-null, or the Kotlin null
                    // checks throw NullPointerException inside the listener.
                    Intrinsics.checkNotNull(volleyError);
                    UserSession userSession = stpFragment.investor;
                    Intrinsics.checkNotNull(userSession);
                    Activity activity = stpFragment.hostActivity;
                    Intrinsics.checkNotNull(activity);
                    AppUtils.handleVolleyError(volleyError, userSession, activity, "");
                    return;
                }
                return;
            // Kind 1 repeats the kind 0 steps exactly.
            case 1:
                stpFragment = this.owner;
                int i3 = StpFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(stpFragment, "this$0");
                if (stpFragment.isReady()) {
                    ProgressHelper.hide();
                    Intrinsics.checkNotNull(volleyError);
                    UserSession userSession2 = stpFragment.investor;
                    Intrinsics.checkNotNull(userSession2);
                    Activity activity2 = stpFragment.hostActivity;
                    Intrinsics.checkNotNull(activity2);
                    AppUtils.handleVolleyError(volleyError, userSession2, activity2, "");
                    return;
                }
                return;
            // Every other kind also repeats those steps, including the progress hide.
            default:
                stpFragment = this.owner;
                int i4 = StpFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(stpFragment, "this$0");
                if (stpFragment.isReady()) {
                    ProgressHelper.hide();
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
