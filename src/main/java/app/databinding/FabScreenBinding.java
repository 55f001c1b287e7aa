/*
 * Abstract base for a screen with an app bar, an included header, an included loader toolbar and a
 * floating action button. The included layouts are held as their own binding objects, not as plain
 * views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabScreenBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    // The onboarding reply handlers name the app bar "appbar".
    public final AppBarLayout appbar;
    public final IncludeHeaderBinding includedHeader;
    public final FloatingActionButton floatingButton;
    public final LoaderHeaderBinding includedToolbar;

    public FabScreenBinding(
            Object bindingComponent,
            View view,
            AppBarLayout appBar,
            IncludeHeaderBinding includedHeader,
            FloatingActionButton floatingButton,
            LoaderHeaderBinding includedToolbar
    ) {
        super(2, view, bindingComponent);

        this.appBar = appBar;
        // Both fields refer to the one AppBarLayout instance, so a change made through either
        // affects the same widget.
        this.appbar = appBar;
        this.includedHeader = includedHeader;
        this.floatingButton = floatingButton;
        this.includedToolbar = includedToolbar;
    }
}
