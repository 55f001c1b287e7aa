package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import lorvabex.utils.indicator.AVLoadingIndicatorView;

/**
 * Base for a loader layout of a ConstraintLayout holding an indicator.
 */
public abstract class LoaderBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final AVLoadingIndicatorView loadingIndicator;
    
    public LoaderBinding(Object bindingComponent,
               View root,
               ConstraintLayout rootLayout,
               AVLoadingIndicatorView loadingIndicator) {
        // Passes 0 as the first ViewDataBinding argument.
        super(0, root, bindingComponent);
        this.rootLayout = rootLayout;
        this.loadingIndicator = loadingIndicator;
    }
}
