/*
 * Holds a search list screen's views: an included loader binding, a SearchView with search and
 * close icons, an included header binding, a RecyclerView with a shimmer placeholder, an image and
 * a bold title. Two fields are extra names for views already held, so either name reaches the same
 * widget.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import lorvabex.utils.customView.CustomTextViewBold;

public abstract class SearchListBinding3 extends ViewDataBinding {

    public final LoaderBinding searchToolbar;
    public final SearchView searchView;
    public final ImageView searchIcon;
    public final ImageView closeIcon;
    public final HeaderBinding3 emptyState;
    public final RecyclerView recyclerView;
    /** The profile list under the name the BSE profile replies anchor their messages to. */
    public final RecyclerView rvOnBoardBseProfile;
    public final ShimmerFrameLayout shimmerContainer;
    public final ImageView logoImage;
    /** The add icon under the name the new-onboarding click (clicks.ClickDispatcher kind 4) reads. */
    public final ImageView ivImage;
    public final CustomTextViewBold titleText;

    /**
     * Parameter names differ from the fields they fill: searchLayoutBinding becomes searchToolbar,
     * closeBtn becomes closeIcon and shimmerFrameLayout becomes shimmerContainer.
     */
    public SearchListBinding3(Object bindingComponent, View view, LoaderBinding searchLayoutBinding,
                              SearchView searchView, ImageView searchIcon, ImageView closeBtn, HeaderBinding3 emptyState,
                              RecyclerView recyclerView, ShimmerFrameLayout shimmerFrameLayout, ImageView logoImage,
                              CustomTextViewBold titleText) {
        super(2, view, bindingComponent);
        this.searchToolbar = searchLayoutBinding;
        this.searchView = searchView;
        this.searchIcon = searchIcon;
        this.closeIcon = closeBtn;
        this.emptyState = emptyState;
        this.recyclerView = recyclerView;
        // Same RecyclerView object as recyclerView; an adapter set through either name is set on
        // both.
        this.rvOnBoardBseProfile = recyclerView;
        this.shimmerContainer = shimmerFrameLayout;
        this.logoImage = logoImage;
        // The logo view itself, so an image set through ivImage is what logoImage shows.
        this.ivImage = logoImage;
        this.titleText = titleText;
    }
}
