/*
 * Abstract binding for a summary row that keeps a title text view, a value text view and their
 * ConstraintLayout container; a subclass passes the three views to the constructor once.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import lorvabex.utils.customView.CustomTextViewBold;

public abstract class SummaryItemBinding extends ViewDataBinding {
    public final CustomTextViewBold titleText;
    public final ConstraintLayout containerLayout;
    public final CustomTextViewBold valueText;

    /**
     * The views are stored as passed, with no null check; note that the container is the middle
     * argument, between title and value.
     */
    public SummaryItemBinding(Object _bindingComponent, View _root,
                              CustomTextViewBold titleText,
                              ConstraintLayout containerLayout,
                              CustomTextViewBold valueText) {
        super(0, _root, _bindingComponent);
        this.titleText = titleText;
        this.containerLayout = containerLayout;
        this.valueText = valueText;
    }
}
