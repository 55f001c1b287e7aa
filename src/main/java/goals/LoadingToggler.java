package goals;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Shows the loading view when given true and hides it when given false.
 */
public final class LoadingToggler extends Lambda implements Function1 {
    public final AddNewGoalFragment fragment;

    public LoadingToggler(AddNewGoalFragment addNewGoalFragment) {
        super(1);
        this.fragment = addNewGoalFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            AddNewGoalFragment.access$getBinding(this.fragment).loadingView.setVisibility(0);
            AddNewGoalFragment.access$getBinding(this.fragment).loadingView.c();
        } else {
            AddNewGoalFragment.access$getBinding(this.fragment).loadingView.c();
            // Visibility 8 is GONE, so the hidden loader takes no space.
            AddNewGoalFragment.access$getBinding(this.fragment).loadingView.setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
