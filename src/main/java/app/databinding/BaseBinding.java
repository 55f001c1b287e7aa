/*
 * Minimal binding over a root view, with no view fields and no observable slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {

    public BaseBinding(Object _bindingComponent, View _root) {
        super(0, _root, _bindingComponent);

    }
}
