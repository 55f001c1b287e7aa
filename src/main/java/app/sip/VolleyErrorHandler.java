/*
 * An error listener for SipPurchaseFragment requests with two branches that differ only in whether
 * ProgressHelper.hide() runs. Type 0 hides the progress indicator before reporting, and any other
 * type reports without hiding it. In both branches a detached fragment drops the error; otherwise
 * AppUtils.handleVolleyError receives the error, the investor session and the host activity.
 */
package app.sip;

import android.app.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.api.AppUtils;
import app.api.ProgressHelper;
import app.api.UserSession;
import kotlin.jvm.internal.Intrinsics;

public final class VolleyErrorHandler implements Response.ErrorListener {
    public final int type;
    public final SipPurchaseFragment fragment;

    public VolleyErrorHandler(SipPurchaseFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // Every value other than 0, such as 1, goes to the default branch, which leaves the
        // progress indicator as it is.
        switch (type) {
            case 0:
                SipPurchaseFragment sipFragment = fragment;
                int i = SipPurchaseFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(sipFragment, "this$0");
                if (!sipFragment.isAdded()) {
                    return;
                }
                ProgressHelper.hide();
                // checkNotNull throws a NullPointerException if the error, the investor or the
                // host activity is null, before handleVolleyError runs.
                Intrinsics.checkNotNull(volleyError);
                UserSession userSession = sipFragment.investor;
                Intrinsics.checkNotNull(userSession);
                Activity activity = sipFragment.hostActivity;
                Intrinsics.checkNotNull(activity);
                AppUtils.handleVolleyError(volleyError, userSession, activity, "");
                break;
            default:
                SipPurchaseFragment purchaseFragment = fragment;
                int i2 = SipPurchaseFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(purchaseFragment, "this$0");
                if (!purchaseFragment.isAdded()) {
                    return;
                }
                // Apart from the missing hide call, this follows the same null checks and
                // reporting as type 0.
                Intrinsics.checkNotNull(volleyError);
                UserSession userSession2 = purchaseFragment.investor;
                Intrinsics.checkNotNull(userSession2);
                Activity activity2 = purchaseFragment.hostActivity;
                Intrinsics.checkNotNull(activity2);
                AppUtils.handleVolleyError(volleyError, userSession2, activity2, "");
                break;
        }
    }
}
