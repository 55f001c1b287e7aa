/*
 * Volley error listener for the SWP fragment whose behaviour depends on a type code given at
 * construction. Every branch sends the error, the fragment's user session and its host activity to
 * AppUtils.handleVolleyError, but only while the fragment is attached. Type 0 and any value other
 * than 1 also hide the shared progress indicator first; type 1 leaves it as it is.
 */
package app.bse.stp;

import android.app.Activity;

import app.api.AppUtils;
import app.api.ProgressHelper;
import app.api.UserSession;
import kotlin.jvm.internal.Intrinsics;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ResultCallback implements Response.ErrorListener {

    /**
     * Type 0 and the default branch do the same work; only type 1 differs.
     */
    public final int type;

    public final SwpFragment2 fragment;

    public ResultCallback(SwpFragment2 swpFragment2, int i) {
        this.type = i;
        this.fragment = swpFragment2;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        switch (type) {
            case 0:
                SwpFragment2 fragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                ProgressHelper.hide();
                if (fragment2.isAdded()) {
                    Intrinsics.checkNotNull(volleyError);
                    UserSession userSession = fragment2.userProfile;
                    // checkNotNull throws a NullPointerException if the session or activity is
                    // null, so the handler is never called without them.
                    Intrinsics.checkNotNull(userSession);
                    Activity activity = fragment2.hostActivity;
                    Intrinsics.checkNotNull(activity);
                    AppUtils.handleVolleyError(volleyError, userSession, activity, "");
                    return;
                }
                return;
            // Type 1 does not call ProgressHelper.hide, so any progress indicator shown for this
            // request stays up unless something else closes it.
            case 1:
                SwpFragment2 fragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                if (fragment3.isAdded()) {
                    Intrinsics.checkNotNull(volleyError);
                    UserSession userSession2 = fragment3.userProfile;
                    Intrinsics.checkNotNull(userSession2);
                    Activity activity2 = fragment3.hostActivity;
                    Intrinsics.checkNotNull(activity2);
                    AppUtils.handleVolleyError(volleyError, userSession2, activity2, "");
                    return;
                }
                return;
            default:
                SwpFragment2 fragment4 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment4, "this$0");
                ProgressHelper.hide();
                if (fragment4.isAdded()) {
                    Intrinsics.checkNotNull(volleyError);
                    UserSession userSession3 = fragment4.userProfile;
                    Intrinsics.checkNotNull(userSession3);
                    Activity activity3 = fragment4.hostActivity;
                    Intrinsics.checkNotNull(activity3);
                    AppUtils.handleVolleyError(volleyError, userSession3, activity3, "");
                    return;
                }
                return;
        }
    }
}
