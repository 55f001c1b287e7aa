/*
 * Base binding for layouts that expose no view fields; both constructors only pass the root and
 * the component to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainViewBinding extends ViewDataBinding {

    public PlainViewBinding(Object _bindingComponent, View _root) {
        super(0, _root, _bindingComponent);
    }

    public PlainViewBinding(Object _bindingComponent, View _root, int localFieldCount) {
        super(0, _root, _bindingComponent);
    }
}
