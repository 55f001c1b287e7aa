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
        this.loadingContainer = this.rootLayout;
        this.icon = this.rootLayout;
        this.backIcon = this.loadingIndicator;
        this.headerLayout = this.rootLayout;
        this.appBar = this.rootLayout;
        this.loadingAnimation = this.loadingIndicator;
        this.container = this.loadingIndicator;
        this.shimmer = this.loadingIndicator;
        this.toolbarBinding = this.loadingIndicator;
        this.firstLayout = this.rootLayout;
        this.secondLayout = this.loadingIndicator;
    }

    // The paging loader's block and indicator under the names the profile lists use.
    public final ConstraintLayout loadingContainer;
    public final ConstraintLayout icon;
    public final AVLoadingIndicatorView backIcon;
    /** The block and its indicator as the profile lists' error handlers reach them (CallbackDispatcher2). */
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout appBar;
    public final AVLoadingIndicatorView loadingAnimation;
    public final AVLoadingIndicatorView container;
    public final AVLoadingIndicatorView shimmer;
    public final AVLoadingIndicatorView toolbarBinding;
    // The loader block and its indicator under the names the list error callbacks hide them by.
    public final ConstraintLayout firstLayout;
    public final AVLoadingIndicatorView secondLayout;
}
