/*
 * Holds one LinearLayout for a layout binding; both constructors store the view passed in and hand
 * the root and binding component to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleLinearBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    /**
     * The container is stored as given, with no check that it lies inside view.
     */
    public SingleLinearBinding(Object bindingComponent, View view, LinearLayout container) {
        super(0, view, bindingComponent);
        this.container = container;
    }

    // The int argument is not used; it only sets this overload apart.
    public SingleLinearBinding(Object bindingComponent, View view, LinearLayout container, int ignored) {
        super(0, view, bindingComponent);
        this.container = container;
    }
}
