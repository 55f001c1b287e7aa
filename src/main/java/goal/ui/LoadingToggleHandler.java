package goal.ui;

import android.view.View;
import app.databinding.FragGoalTabMappedBinding;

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
        // When showing, visibility is set before c(); when hiding, c() runs before the view is
        // hidden.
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
