/*
 * Reports Volley errors for a SwpFragment2. It always dismisses the shared progress indicator.
 * Only while the fragment is active does it pass the error, the user session and the host activity
 * to the common error handler. The kind value chosen at construction selects the switch branch.
 */
package app.bse.stp;

import android.app.Activity;

import app.api.AppUtils;
import app.api.ProgressHelper;
import app.api.UserSession;

import kotlin.jvm.internal.Intrinsics;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ResponseHandler implements Response.ErrorListener {
    /**
     * 0 selects the first case; every other value falls to the default branch.
     */
    public final int kind;
    public final SwpFragment2 screen;

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // both request kinds report their errors the same way
        switch (this.kind) {
            case 0: {
                SwpFragment2 swpFragment = this.screen;
                int i = SwpFragment2.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(swpFragment, "this$0");
                // Hidden before the activity check, so the indicator is cleared even when the
                // screen is no longer active.
                ProgressHelper.hide();
                // An inactive fragment gets no error report. While active, a null error, session
                // or activity makes checkNotNull throw.
                if (swpFragment.isActive()) {
                    Intrinsics.checkNotNull(volleyError);
                    UserSession userProfile = swpFragment.userProfile;
                    Intrinsics.checkNotNull(userProfile);
                    Activity hostActivity = swpFragment.hostActivity;
                    Intrinsics.checkNotNull(hostActivity);
                    AppUtils.handleVolleyError(volleyError, userProfile, hostActivity, "");
                }
                return;
            }
            default: {
                SwpFragment2 swpFragment = this.screen;
                int i = SwpFragment2.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(swpFragment, "this$0");
                ProgressHelper.hide();
                if (swpFragment.isActive()) {
                    Intrinsics.checkNotNull(volleyError);
                    UserSession userProfile = swpFragment.userProfile;
                    Intrinsics.checkNotNull(userProfile);
                    Activity hostActivity = swpFragment.hostActivity;
                    Intrinsics.checkNotNull(hostActivity);
                    AppUtils.handleVolleyError(volleyError, userProfile, hostActivity, "");
                }
                return;
            }
        }
    }

    /**
     * The caller fixes both the target fragment and the kind; neither changes afterwards.
     */
    public ResponseHandler(SwpFragment2 swpFragment, int i) {
        this.kind = i;
        this.screen = swpFragment;
    }
}
