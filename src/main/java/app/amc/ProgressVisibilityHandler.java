/*
 * Toggles the search fragment's shimmer placeholder from a loading flag: true starts the animation
 * and shows the layout, while false stops it and removes it from layout with GONE.
 */
package app.amc;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ProgressVisibilityHandler extends Lambda implements Function1 {
    public final AmcSearchFragment fragment;

    public ProgressVisibilityHandler(AmcSearchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object loading) {
        // The argument must be a non-null Boolean, since it is unboxed directly.
        if ((Boolean) loading) {
            fragment.binding.shimmerLayout.startShimmer();
            fragment.binding.shimmerLayout.setVisibility(View.VISIBLE);
        } else {
            fragment.binding.shimmerLayout.stopShimmer();
            fragment.binding.shimmerLayout.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
