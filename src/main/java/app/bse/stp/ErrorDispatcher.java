package app.bse.stp;

import android.app.Activity;

import app.api.AppUtils;
import app.api.ProgressHelper;
import app.api.UserSession;
import ee.j_2;
import k3.q;
import k3.v_2;

/**
 * Error callback for the additional STP screen; the variant comes from the request that created
 * it.
 */
public final class ErrorDispatcher implements q.a_2 {
    public final int variant;
    public final AdditionalStpFragment owner;

    public ErrorDispatcher(AdditionalStpFragment additionalStpFragment, int i) {
        this.variant = i;
        this.owner = additionalStpFragment;
    }

    @Override
    public final void k(v_2 volleyError) {
        AdditionalStpFragment additionalStpFragment = this.owner;
        switch (this.variant) {
            // Variant 0 hides progress even when the fragment is detached.
            case 0:
                int i = AdditionalStpFragment.ZERO;
                j_2.e(additionalStpFragment, "this$0");
                ProgressHelper.hide();
                if (additionalStpFragment.q0()) {
                    j_2.b(volleyError);
                    UserSession userSession = additionalStpFragment.investor;
                    j_2.b(userSession);
                    Activity activity = additionalStpFragment.hostActivity;
                    j_2.b(activity);
                    AppUtils.handleVolleyError(volleyError, userSession, activity, "");
                    return;
                }
                return;
            // Variants 1 and 2 hide progress only while the fragment is attached.
            case 1:
                int i2 = AdditionalStpFragment.ZERO;
                j_2.e(additionalStpFragment, "this$0");
                if (additionalStpFragment.q0()) {
                    ProgressHelper.hide();
                    j_2.b(volleyError);
                    UserSession userSession2 = additionalStpFragment.investor;
                    j_2.b(userSession2);
                    Activity activity2 = additionalStpFragment.hostActivity;
                    j_2.b(activity2);
                    AppUtils.handleVolleyError(volleyError, userSession2, activity2, "");
                    return;
                }
                return;
            case 2:
                int i3 = AdditionalStpFragment.ZERO;
                j_2.e(additionalStpFragment, "this$0");
                if (additionalStpFragment.q0()) {
                    ProgressHelper.hide();
                    j_2.b(volleyError);
                    UserSession userSession3 = additionalStpFragment.investor;
                    j_2.b(userSession3);
                    Activity activity3 = additionalStpFragment.hostActivity;
                    j_2.b(activity3);
                    AppUtils.handleVolleyError(volleyError, userSession3, activity3, "");
                    return;
                }
                return;
            // Any other variant never hides progress and leaves that to its caller.
            default:
                int i4 = AdditionalStpFragment.ZERO;
                j_2.e(additionalStpFragment, "this$0");
                if (additionalStpFragment.q0()) {
                    j_2.b(volleyError);
                    UserSession userSession4 = additionalStpFragment.investor;
                    j_2.b(userSession4);
                    Activity activity4 = additionalStpFragment.hostActivity;
                    j_2.b(activity4);
                    AppUtils.handleVolleyError(volleyError, userSession4, activity4, "");
                    return;
                }
                return;
        }
    }
}
