package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lorvabex.utils.customView.CustomTextViewBold;
import lorvabex.utils.indicator.AVLoadingIndicatorView;

/**
 * Loader header layout
 */
public abstract class LoaderHeaderBinding extends ViewDataBinding {

    /**
     * Base binding for the header with left and right icons, a loading indicator and a bold title.
     */
    public LoaderHeaderBinding(@Nullable Object bindingComponent,
                               @NonNull View rootView,
                               @NonNull ImageView leftIcon,
                               @NonNull ImageView rightIcon,
                               @NonNull AVLoadingIndicatorView loadingIndicator,
                               @NonNull CustomTextViewBold headerTitle) {
        // Passes 0 as the first argument: this header has no nested bindings.
        super(0, rootView, bindingComponent);

        this.ivBack = leftIcon;
        this.ivHome = rightIcon;
        this.loadingIndicator = loadingIndicator;
        this.tvTitle = headerTitle;
        this.title = tvTitle;
        this.backButton = ivBack;
        this.titleView = tvTitle;
        this.ivBackOnBoard = ivBack;
        this.headerTitle = tvTitle;
        this.leftIcon = ivBack;
        this.titleText = this.tvTitle;
        this.toolbarTitle = this.tvTitle;
        this.contentLayout = this.tvTitle;
        this.appBar = this.ivBack;
    }

    /**
     * All four views are final and set once in the constructor. They must not be null per the
     * annotations.
     */
    public final ImageView ivBack;
    public final ImageView ivHome;
    public final AVLoadingIndicatorView loadingIndicator;
    public final CustomTextViewBold tvTitle;

    // The BSE broker wizard names the title and back icon so.
    public final CustomTextViewBold title;
    public final ImageView backButton;
    // The onboarding toolbar's title and back icon under the names the mandate forms use.
    public final CustomTextViewBold titleView;
    public final ImageView ivBackOnBoard;
    // The title and back icon under the names the watch list uses.
    public final CustomTextViewBold headerTitle;
    public final ImageView leftIcon;

    // The title and back icon under the names the onboarding screens use.
    public final CustomTextViewBold titleText;
    public final CustomTextViewBold toolbarTitle;
    public final CustomTextViewBold contentLayout;
    public final ImageView appBar;
}
