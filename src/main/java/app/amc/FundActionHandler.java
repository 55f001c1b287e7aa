/*
 * Handles a failed fund-list request for the search fragment: it stops and hides the shimmer
 * placeholder, then passes the Volley error and the current user session to the shared error
 * handler.
 */
package app.amc;

import android.view.View;

import app.api.AppUtils;
import app.api.UserSession;

import com.android.volley.VolleyError;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FundActionHandler extends Lambda implements Function1 {
    public final AmcSearchFragment fragment;

    public FundActionHandler(AmcSearchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object error) {
        VolleyError it = (VolleyError) error;
        Intrinsics.checkNotNullParameter(it, "it");
        fragment.binding.shimmerLayout.stopShimmer();
        fragment.binding.shimmerLayout.setVisibility(View.GONE);
        UserSession userSession = fragment.userInfo;
        // A missing session fails here, before the shared error handler runs.
        Intrinsics.checkNotNull(userSession);
        AppUtils.handleVolleyError(it, userSession, fragment.requireActivity(), "");
        return Unit.INSTANCE;
    }
}
