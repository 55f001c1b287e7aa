/*
 * Keeps two objects of any type, unchecked, in final fields and passes the caller's index, root
 * and binding component straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DualItemBinding extends ViewDataBinding {
    public final Object leftItem;
    public final Object rightItem;
    
    public DualItemBinding(Object bindingComponent,
               View root,
               int index,
               Object leftItem,
               Object rightItem) {
        super(index, root, bindingComponent);
        this.leftItem = leftItem;
        this.rightItem = rightItem;
    }
}
