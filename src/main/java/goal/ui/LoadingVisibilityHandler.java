package goal.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Shows ({@code true}) or hides ({@code false}) the loader view of {@code GoalTabFragment}.
 */
public final class LoadingVisibilityHandler extends Lambda implements Function1 {
    public final GoalTabFragment owner;

    public LoadingVisibilityHandler(GoalTabFragment goalTabFragment) {
        super(1);
        this.owner = goalTabFragment;
    }

    @Override
    public final Object invoke(Object visible) {
        // The order differs by branch: make the view visible then call c(), or call c() then hide
        // the view.
        if (((Boolean) visible).booleanValue()) {
            GoalTabFragment.getBinding(this.owner).loaderView.setVisibility(0);
            GoalTabFragment.getBinding(this.owner).loaderView.c();
        } else {
            GoalTabFragment.getBinding(this.owner).loaderView.c();
            GoalTabFragment.getBinding(this.owner).loaderView.setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
