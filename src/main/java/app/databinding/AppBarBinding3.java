/*
 * Holds the app bar of a layout plus two nested bindings for its included sections, so callers
 * reach the included views through those bindings rather than by id.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBinding3 extends ViewDataBinding {

            public final AppBarLayout appbar;

            public final SchemeActionsBinding toolbarInclude;

            public final LoaderHeaderBinding includedLayout;

        public AppBarBinding3(Object _bindingComponent, View _root,
            AppBarLayout appbar, SchemeActionsBinding toolbarInclude, LoaderHeaderBinding includedLayout
        ) {
            // The count of two passed up matches the two included bindings this constructor
            // receives.
            super(2, _root, _bindingComponent);
                    this.appbar = appbar;
                    this.toolbarInclude = toolbarInclude;
                    this.includedLayout = includedLayout;
        }

}
