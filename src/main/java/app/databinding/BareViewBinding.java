/*
 * Abstract binding base with no view fields that hands only the root and binding component to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BareViewBinding extends ViewDataBinding {
    public BareViewBinding(Object _bindingComponent, View _root
    ) {
        super(0, _root, _bindingComponent);
    }

}
