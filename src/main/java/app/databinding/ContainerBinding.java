/*
 * Holds references to a layout's top view and its middle and bottom view groups, set once by the
 * constructor, with no behaviour of its own.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {

    public final ViewGroup bottomGroup;
    public final ViewGroup middleGroup;
    public final View topView;

    public ContainerBinding(Object bindingComponent, View root,
                            View topView,
                            ViewGroup middleGroup,
                            ViewGroup bottomGroup) {
        super(0, root, bindingComponent);
        // The constructor takes the views in top, middle, bottom order, which is the reverse of
        // the field declarations, so callers must follow the parameter list.
        this.topView = topView;
        this.middleGroup = middleGroup;
        this.bottomGroup = bottomGroup;
    }
}
