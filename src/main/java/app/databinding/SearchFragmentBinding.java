package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import lorvabex.utils.customView.CustomTextViewBold;

/**
 * Base binding for the search screen layout; concrete subclasses wire the views.
 */
public abstract class SearchFragmentBinding extends ViewDataBinding {
    public final CustomTextViewBold headerText;
    public final FloatingActionButton addButton;
    public final ImageView backIcon;
    public final ImageView clearIcon;
    /**
     * Nested binding for an included layout, not a plain view.
     */
    public final SearchListBinding2 includedLayout;
    public final SearchView searchView;
    public final ShimmerFrameLayout shimmerLayout;
    public final TextView titleText;

    public SearchFragmentBinding(Object bindingComponent, View root, TextView titleText, SearchView searchView, FloatingActionButton addButton, ImageView backIcon, ImageView clearIcon, SearchListBinding2 includedLayout, ShimmerFrameLayout shimmerLayout, CustomTextViewBold headerText) {
        // The 1 is the number of observable fields this binding watches, which here accounts for
        // the included layout.
        super(bindingComponent, root, 1);
        this.titleText = titleText;
        this.searchView = searchView;
        this.addButton = addButton;
        this.backIcon = backIcon;
        this.clearIcon = clearIcon;
        this.includedLayout = includedLayout;
        this.shimmerLayout = shimmerLayout;
        this.headerText = headerText;
    }
}
