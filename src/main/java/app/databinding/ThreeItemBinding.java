/*
 * Groups three nested bindings under one root view, passing 3, the root and the binding component
 * to ViewDataBinding and storing them as headerItem, footerItem and contentItem.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeItemBinding extends ViewDataBinding {
    public final LoaderBinding headerItem;

    public final BaseBinding footerItem;

    public final HeaderBinding3 contentItem;

    public ThreeItemBinding(Object _bindingComponent, View _root,
                               LoaderBinding headerItem,
                               BaseBinding footerItem,
                               HeaderBinding3 contentItem) {
        super(3, _root, _bindingComponent);
        this.headerItem = headerItem;
        this.footerItem = footerItem;
        this.contentItem = contentItem;
    }
    /**
     * Gives the same result as the first constructor with its first two parameters swapped; Java
     * picks between the two by the static types of the arguments, so either order compiles.
     */
    public ThreeItemBinding(Object _bindingComponent, View _root,
                               BaseBinding footerItem,
                               LoaderBinding headerItem,
                               HeaderBinding3 contentItem) {
        super(3, _root, _bindingComponent);
        this.footerItem = footerItem;
        this.headerItem = headerItem;
        this.contentItem = contentItem;
    }
}
