/*
 * Abstract holder for a layout with one custom button inside a linear container. The constructor
 * stores those two views and copies each into alias fields, so code written against different
 * field names reaches the same two views. A change made through one alias, such as hiding
 * cardView, shows through every other name for that view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import lorvabex.utils.customView.CustomButton;

public abstract class ButtonContainerBinding extends ViewDataBinding {

    public final CustomButton actionButton;

    public final LinearLayout buttonContainer;

    // The incomplete-profile row under the names ClientHomeFragment3 uses.
    public final LinearLayout llProfileNotComplete;
    public final LinearLayout llProfileComplete;
    // The same row and its Continue under the names ClientHomeFragment2 uses.
    public final LinearLayout cardView;
    public final CustomButton cardButton;

    public ButtonContainerBinding(Object bindingComponent, View view, CustomButton actionButton, LinearLayout buttonContainer) {
        super(0, view, bindingComponent);
        this.actionButton = actionButton;
        this.buttonContainer = buttonContainer;
        this.llProfileNotComplete = buttonContainer;
        this.llProfileComplete = buttonContainer;
        this.cardView = buttonContainer;
        this.cardButton = actionButton;
    }
}
