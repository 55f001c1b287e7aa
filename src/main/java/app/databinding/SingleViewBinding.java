/*
 * Abstract binding that holds one view. Its two constructors differ only in the declared type of
 * that view, and both store it as anchorView, so an ImageView passed to either one ends up in the
 * same field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding extends ViewDataBinding {

    public final View anchorView;

    public SingleViewBinding(Object bindingComponent, View view, View anchorView) {
        super(0, view, bindingComponent);

        this.anchorView = anchorView;
    }

    public SingleViewBinding(Object bindingComponent, View view, ImageView arrowView) {
        super(0, view, bindingComponent);

        this.anchorView = arrowView;
    }
}
