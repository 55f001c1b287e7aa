/*
 * Shows or hides the goal list fragment's shimmer loading view according to a Boolean flag.
 */
package goals;

import android.view.View;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ProgressToggler extends Lambda implements Function1 {
    public final GoalListFragment fragment;

    public ProgressToggler(GoalListFragment goalListFragment) {
        super(1);
        this.fragment = goalListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Boolean. True makes the view visible before starting the shimmer;
        // false stops the shimmer and then removes the view from layout.
        if (((Boolean) obj).booleanValue()) {
            GoalListFragment.access$getBinding(this.fragment).loadingView.setVisibility(View.VISIBLE);
            GoalListFragment.access$getBinding(this.fragment).loadingView.startShimmer();
        } else {
            GoalListFragment.access$getBinding(this.fragment).loadingView.stopShimmer();
            GoalListFragment.access$getBinding(this.fragment).loadingView.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
