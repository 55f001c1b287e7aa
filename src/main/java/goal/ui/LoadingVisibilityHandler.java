package goal.ui;

import android.view.View;
import app.databinding.FragGoalTabMappedBinding;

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
        // The order differs by branch: make the view visible then call c(), or call c() then hide
        // the view.
        if (((Boolean) visible).booleanValue()) {
            ((FragGoalTabMappedBinding) this.owner.getBinding()).shimmerContainer.setVisibility(View.VISIBLE);
            ((FragGoalTabMappedBinding) this.owner.getBinding()).shimmerContainer.stopShimmer();
        } else {
            ((FragGoalTabMappedBinding) this.owner.getBinding()).shimmerContainer.stopShimmer();
            ((FragGoalTabMappedBinding) this.owner.getBinding()).shimmerContainer.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
