/*
 * Switches the CAS list screen between its loading and loaded looks as the request reports a busy
 * flag. True starts the shimmer animation and shows its container in place of the list; false
 * stops it and brings the list back.
 */
package app.peltaren;

import android.view.View;

import app.databinding.ShimmerRefreshBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/* compiled from: FragCasList.kt */
public final class ShimmerToggleCallback extends Lambda implements Function1 {
    public final CasListFragment fragment;

    public ShimmerToggleCallback(CasListFragment casListFragment) {
        super(1);
        this.fragment = casListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing throws NullPointerException if a null flag is passed.
        boolean isLoading = (Boolean) obj;
        // The fragment's binding is cast to ShimmerRefreshBinding, so the fragment must use that
        // layout or a ClassCastException follows.
        ShimmerRefreshBinding binding = (ShimmerRefreshBinding) this.fragment.getBinding();
        // The two views are always set to opposite visibilities, so only one
        // is ever shown.
        if (isLoading) {
            binding.shimmerViewContainer.startShimmer();
            View shimmerViewContainer = binding.shimmerViewContainer;
            Intrinsics.checkNotNullExpressionValue(shimmerViewContainer, "shimmerViewContainer");
            shimmerViewContainer.setVisibility(View.VISIBLE);
            View casList = binding.casList;
            Intrinsics.checkNotNullExpressionValue(casList, "casList");
            casList.setVisibility(View.GONE);
        } else {
            // Stopping here pairs with the startShimmer call in the loading branch.
            binding.shimmerViewContainer.stopShimmer();
            View shimmerViewContainer2 = binding.shimmerViewContainer;
            Intrinsics.checkNotNullExpressionValue(shimmerViewContainer2, "shimmerViewContainer");
            shimmerViewContainer2.setVisibility(View.GONE);
            View casList2 = binding.casList;
            Intrinsics.checkNotNullExpressionValue(casList2, "casList");
            casList2.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
