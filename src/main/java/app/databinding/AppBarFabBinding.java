/*
 * Holds the views of a layout with an app bar, a floating action button and two included layouts.
 * Each is set once in the constructor and kept in a public final field, and the one app bar can be
 * reached under two field names.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class AppBarFabBinding extends ViewDataBinding {

    public AppBarFabBinding(Object bindingComponent,
                                    @NonNull View rootView,
                                    @NonNull AppBarLayout appBar,
                                    @NonNull IncludeHeaderBinding toolbarBinding,
                                    @NonNull FloatingActionButton fab,
                                    @NonNull LoaderHeaderBinding contentBinding)  {
            // Reserves two local observer slots in ViewDataBinding, as many as the included
            // bindings handed to this constructor.
            super(2, rootView, bindingComponent);
            this.appBar = appBar;
        // Both fields get the same AppBarLayout object, so code using either name reaches one
        // view.
        this.appbar = appBar;
            // progressLayout takes the IncludeHeaderBinding given as toolbarBinding, and toolbar
            // below takes the LoaderHeaderBinding given as contentBinding.
            this.progressLayout = toolbarBinding;
            this.fab = fab;
            this.toolbar = contentBinding;
        }

        // UI & Layout references
        public final AppBarLayout appBar;
        // The onboarding reply handlers name the app bar "appbar".
        public final AppBarLayout appbar;
        public final IncludeHeaderBinding progressLayout;
        public final FloatingActionButton fab;
        public final LoaderHeaderBinding toolbar;
}
