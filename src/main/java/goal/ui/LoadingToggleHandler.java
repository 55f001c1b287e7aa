/*
 * Boolean callback that starts or stops GoalTabFragment's shimmer container through the fragment's
 * view binding. The binding is fetched anew on each access.
 */
package goal.ui;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Shows ({@code true}) or hides ({@code false}) the loader view of {@code GoalTabFragment}.
 */
public final class LoadingToggleHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final GoalTabFragment owner;

    public LoadingToggleHandler(GoalTabFragment goalTabFragment) {
        super(1);
        this.owner = goalTabFragment;
    }

    @Override
    public final Unit invoke(Object visible) {
        // A null argument throws NullPointerException on unboxing, and a non-Boolean one throws
        // ClassCastException.
        if (((Boolean) visible).booleanValue()) {
            this.owner.getBinding().shimmerContainer.setVisibility(View.VISIBLE);
            this.owner.getBinding().shimmerContainer.startShimmer();
        } else {
            // The animation is stopped before the view is set to GONE, so no shimmer keeps running
            // on a hidden view.
            this.owner.getBinding().shimmerContainer.stopShimmer();
            this.owner.getBinding().shimmerContainer.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
