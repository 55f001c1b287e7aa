package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** VIEW: Layout-bound view class that owns the widgets used by the layout resource. */
public abstract class IncludeHeaderBinding extends ViewDataBinding {

    /** WIDGETS: View references for the widgets consumed by the layout binding. */
    public final SchemeActionsBinding stepHeader;

    // The BSE broker wizard names the stepper so.
    public final SchemeActionsBinding stepper;

    // The onboarding replies name it so.
    public final SchemeActionsBinding appBar;

    // The onboarding step-failure reply (mandate.EventRouter) names it so.
    public final SchemeActionsBinding stepIndicator;

    /**
     * The only field is a nested binding, and the first super argument is 1, matching the other
     * classes that hold one.
     */
    public IncludeHeaderBinding(Object component, View root, SchemeActionsBinding includedToolbar) {
        super(1, root, component);
        this.stepHeader = includedToolbar;
        this.stepper = stepHeader;
        this.appBar = stepHeader;
        this.stepIndicator = stepHeader;
    }
}
