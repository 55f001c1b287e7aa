/*
 * Shows or hides the add-goal fragment's shimmer loading view according to a Boolean flag.
 */
package goals;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class LoadingToggler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AddNewGoalFragment fragment;

    public LoadingToggler(AddNewGoalFragment addNewGoalFragment) {
        super(1);
        this.fragment = addNewGoalFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        // The argument must be a Boolean. True makes the view visible and then starts the shimmer;
        // false stops the shimmer before hiding the view.
        if (((Boolean) obj).booleanValue()) {
            this.fragment.getBinding().loadingView.setVisibility(View.VISIBLE);
            this.fragment.getBinding().loadingView.startShimmer();
        } else {
            this.fragment.getBinding().loadingView.stopShimmer();
            // GONE, so the hidden loader takes no space.
            this.fragment.getBinding().loadingView.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
