/*
 * Abstract binding for a search screen with a toolbar title, back button, search view, floating
 * button, shimmer loader and an included list binding. A subclass supplies the views, and the
 * constructor stores them in final public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import lorvabex.utils.customView.CustomTextViewBold;

public abstract class SearchFragmentBinding extends ViewDataBinding {
    public final CustomTextViewBold toolbarTitle;
    public final FloatingActionButton loginLayout;
    public final ImageView backButton;
    public final ImageView errorLayout;
    public final SearchListBinding2 contentLayout;
    public final SearchView searchView;
    public final ShimmerFrameLayout shimmerLayout;
    public final TextView showSchemeButton;

    /**
     * Parameter order differs from field order, so a subclass must follow this signature, not the
     * declarations above.
     */
    public SearchFragmentBinding(Object bindingComponent, View root, TextView showSchemeButton, SearchView searchView, FloatingActionButton loginLayout, ImageView backButton, ImageView errorLayout, SearchListBinding2 contentLayout, ShimmerFrameLayout shimmerLayout, CustomTextViewBold toolbarTitle) {
        // Local field count 1 gives ViewDataBinding one observer slot; the included contentLayout
        // binding is the only non-view field here.
        super(bindingComponent, root, 1);
        this.showSchemeButton = showSchemeButton;
        this.searchView = searchView;
        this.loginLayout = loginLayout;
        this.backButton = backButton;
        this.errorLayout = errorLayout;
        this.contentLayout = contentLayout;
        this.shimmerLayout = shimmerLayout;
        this.toolbarTitle = toolbarTitle;
    }
}
