/*
 * Boolean callback that toggles GoalTabFragment's shimmer container. It makes the view visible and
 * starts the animation, or stops it and removes the view from layout.
 */
package goal.ui;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Shows ({@code true}) or hides ({@code false}) the loader view of {@code GoalTabFragment}.
 */
public final class LoadingVisibilityHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final GoalTabFragment owner;

    public LoadingVisibilityHandler(GoalTabFragment goalTabFragment) {
        super(1);
        this.owner = goalTabFragment;
    }

    @Override
    public final Unit invoke(Object visible) {
        // The argument must unbox as a Boolean; null or any other type throws before a view is
        // touched.
        if (((Boolean) visible).booleanValue()) {
            this.owner.getBinding().shimmerContainer.setVisibility(View.VISIBLE);
            this.owner.getBinding().shimmerContainer.startShimmer();
        } else {
            // Stops the shimmer first, then hides it, leaving the container both inactive and
            // GONE.
            this.owner.getBinding().shimmerContainer.stopShimmer();
            this.owner.getBinding().shimmerContainer.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
