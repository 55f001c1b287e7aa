/*
 * Holds the app bar of a layout and the binding of the header inside it, which subclasses pass in
 * through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBinding2 extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final LoaderHeaderBinding contentToolbar;


    public AppBarBinding2(Object _bindingComponent, View _root, AppBarLayout appBar, LoaderHeaderBinding contentToolbar) {
        // The 1 reserves one observable field slot in the base class, where the sibling bindings
        // pass 0.
        super(1, _root, _bindingComponent);
        this.appBar = appBar;
        this.contentToolbar = contentToolbar;
    }
}
