/*
 * Routes Volley errors for an AdditionalStpFragment by the kind chosen at construction. Kind 0,
 * kind 1 and every other value each go to their own static handler, and the three handlers take
 * the same steps. Nothing happens once the fragment is detached. Otherwise the shared progress
 * indicator is hidden and the error is passed, with the fragment's investor session and host
 * activity, to AppUtils.handleVolleyError.
 */
package app.bse.stp;

import android.app.Activity;

import app.api.AppUtils;
import app.api.ProgressHelper;
import app.api.UserSession;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import kotlin.jvm.internal.Intrinsics;

public final class HandlerErrorListener implements Response.ErrorListener {
    /**
     * Selects the handler in onErrorResponse; any value other than 0 or 1 falls to the default
     * branch.
     */
    public final int kind;
    public final AdditionalStpFragment owner;

    public HandlerErrorListener(AdditionalStpFragment owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        switch (kind) {
            case 0:
                setupSchemeTransfer(owner, volleyError);
                return;
            case 1:
                setupInvestmentSetup(owner, volleyError);
                return;
            default:
                setuprequestfailed(owner, volleyError);
        }
    }

    private static void setupSchemeTransfer(AdditionalStpFragment binding, VolleyError volleyError) {
        Intrinsics.checkNotNullParameter(binding, "this$0");
        // Only when isAdded() is true: hides progress, then requires a non-null investor and host
        // activity before delegating.
        if (binding.isAdded()) {
            ProgressHelper.hide();
            // These Kotlin checks throw a NullPointerException if the error, investor or host
            // activity is null, so a missing session fails here instead of inside
            // handleVolleyError.
            Intrinsics.checkNotNull(volleyError);
            UserSession userSession = binding.investor;
            Intrinsics.checkNotNull(userSession);
            Activity activity = binding.hostActivity;
            Intrinsics.checkNotNull(activity);
            AppUtils.handleVolleyError(volleyError, userSession, activity, "");
        }
    }

    private static void setuprequestfailed(AdditionalStpFragment binding, VolleyError volleyError) {
        Intrinsics.checkNotNullParameter(binding, "this$0");
        // Same detached-fragment guard as the other handlers, so an error arriving after the
        // fragment leaves its activity does nothing.
        if (binding.isAdded()) {
            ProgressHelper.hide();
            Intrinsics.checkNotNull(volleyError);
            UserSession userSession = binding.investor;
            Intrinsics.checkNotNull(userSession);
            Activity activity = binding.hostActivity;
            Intrinsics.checkNotNull(activity);
            AppUtils.handleVolleyError(volleyError, userSession, activity, "");
        }
    }

    private static void setupInvestmentSetup(AdditionalStpFragment binding, VolleyError volleyError) {
        Intrinsics.checkNotNullParameter(binding, "this$0");
        if (binding.isAdded()) {
            ProgressHelper.hide();
            Intrinsics.checkNotNull(volleyError);
            UserSession userSession = binding.investor;
            Intrinsics.checkNotNull(userSession);
            Activity activity = binding.hostActivity;
            Intrinsics.checkNotNull(activity);
            AppUtils.handleVolleyError(volleyError, userSession, activity, "");
        }
    }

}
