package app.peltaren;

import android.view.View;

import app.databinding.ShimmerRefreshBinding;
import de.Function1;
import ee.Intrinsics;
import ee.Lambda;
import sd.Unit;

/* compiled from: FragCasList.kt */
public final class ShimmerToggleCallback extends Lambda implements Function1 {
    /**
     * Switches between the shimmer placeholder and the CAS list depending on whether a load is in
     * progress.
     */
    public final CasListFragment fragment;

    public ShimmerToggleCallback(CasListFragment casListFragment) {
        super(1);
        this.fragment = casListFragment;
    }

    @Override
    public final Object i(Object obj) {
        boolean isLoading = (Boolean) obj;
        ShimmerRefreshBinding binding = (ShimmerRefreshBinding) this.fragment.getBinding();
        // The two views are always set to opposite visibilities (0 visible, 8 gone), so only one
        // is ever shown.
        if (isLoading) {
            binding.shimmerViewContainer.b();
            View shimmerViewContainer = binding.shimmerViewContainer;
            Intrinsics.d(shimmerViewContainer, "shimmerViewContainer");
            shimmerViewContainer.setVisibility(0);
            View casList = binding.casList;
            Intrinsics.d(casList, "casList");
            casList.setVisibility(8);
        } else {
            binding.shimmerViewContainer.c();
            View shimmerViewContainer2 = binding.shimmerViewContainer;
            Intrinsics.d(shimmerViewContainer2, "shimmerViewContainer");
            shimmerViewContainer2.setVisibility(8);
            View casList2 = binding.casList;
            Intrinsics.d(casList2, "casList");
            casList2.setVisibility(0);
        }
        return Unit.a;
    }
}
