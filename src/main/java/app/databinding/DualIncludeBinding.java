package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding made only of two included bindings, one FormBinding and one HeaderBinding.
 */
public abstract class DualIncludeBinding extends ViewDataBinding {
    public DualIncludeBinding(Object _bindingComponent, View _root
        ,FormBinding leftInclude2
        ,HeaderBinding rightInclude2
    ) {
        // 2 equals the number of included bindings, leftInclude and rightInclude.
        super(2, _root, _bindingComponent);
        this.leftInclude = leftInclude2;
        this.rightInclude = rightInclude2;
    }

    public final FormBinding leftInclude;

    public final HeaderBinding rightInclude;

}
