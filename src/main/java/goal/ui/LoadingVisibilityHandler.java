package goal.ui;

import de.l_2;
import ee.k_2;
import sd.i_2;

/**
 * Shows ({@code true}) or hides ({@code false}) the loader view of {@code GoalTabFragment}.
 */
public final class LoadingVisibilityHandler extends k_2 implements l_2 {
    public final GoalTabFragment owner;

    public LoadingVisibilityHandler(GoalTabFragment goalTabFragment) {
        super(1);
        this.owner = goalTabFragment;
    }

    @Override
    public final Object i(Object visible) {
        // The order differs by branch: make the view visible then call c(), or call c() then hide
        // the view.
        if (((Boolean) visible).booleanValue()) {
            GoalTabFragment.getBinding(this.owner).loaderView.setVisibility(0);
            GoalTabFragment.getBinding(this.owner).loaderView.c();
        } else {
            GoalTabFragment.getBinding(this.owner).loaderView.c();
            GoalTabFragment.getBinding(this.owner).loaderView.setVisibility(8);
        }
        return i_2.a;
    }
}
