/*
 * Handles a failed Volley request for the fragment, with kind choosing between two behaviours.
 * Kind 0 clears the loading flag, stops and hides the shimmer and shows the holdings list, then
 * reports the error through AppUtils.handleVolleyError only while the fragment is active. Every
 * other kind reports the error straight away with no UI change. Both branches need the fragment's
 * session to be non-null, and kind 0 also needs the binding set.
 */
package app.orders;

import android.view.View;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.api.AppUtils;
import app.api.UserSession;
import app.databinding.HoldingsListBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseErrorListener implements Response.ErrorListener {
    /**
     * Only 0 is singled out; any other value takes the default branch.
     */
    public final int kind;
    public final BseMandateFragment owner;

    public ResponseErrorListener(BseMandateFragment bseMandateFragment, int kind) {
        this.kind = kind;
        this.owner = bseMandateFragment;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        switch (kind) {
            case 0: {
                BseMandateFragment fragment = owner;
                int flag = BseMandateFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.isLoading = false;
                HoldingsListBinding holdingsListBinding = fragment.binding;
                if (holdingsListBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindig");
                    throw null;
                }
                holdingsListBinding.shimmerLayout.stopShimmer();
                HoldingsListBinding holdingsListBinding2 = fragment.binding;
                if (holdingsListBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindig");
                    throw null;
                }
                holdingsListBinding2.shimmerLayout.setVisibility(View.GONE);
                HoldingsListBinding holdingsListBinding3 = fragment.binding;
                if (holdingsListBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindig");
                    throw null;
                }
                holdingsListBinding3.holdingsList.setVisibility(View.VISIBLE);
                // When the fragment is not active, the error is dropped silently, after the UI has
                // already been reset.
                if (fragment.isActive()) {
                    Intrinsics.checkNotNull(volleyError);
                    UserSession userSession = fragment.session;
                    Intrinsics.checkNotNull(userSession);
                    AppUtils.handleVolleyError(volleyError, userSession, fragment.getAppContext(), "");
                    return;
                }
                return;
            }
            default: {
                BseMandateFragment fragment = owner;
                int flag = BseMandateFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null error throws here rather than reaching handleVolleyError.
                Intrinsics.checkNotNull(volleyError);
                UserSession userSession2 = fragment.session;
                Intrinsics.checkNotNull(userSession2);
                AppUtils.handleVolleyError(volleyError, userSession2, fragment.getAppContext(), "");
                return;
            }
        }
    }
}
