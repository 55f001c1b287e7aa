/*
 * Abstract binding base holding an AutoCompleteTextView inside a TextInputLayout, two
 * RecyclerViews, loading and empty-state views, and an included layout's binding. It only stores
 * the objects it is given, and subclasses supply them from their own slot arrays.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.indicator.AVLoadingIndicatorView;

public abstract class SearchListBinding2 extends ViewDataBinding {

    public final AutoCompleteTextView minAmtAutoCom;

    public final ConstraintLayout shimmerContainer;

    public final ConstraintLayout clEmpty;

    /**
     * Holds the included layout's own binding object rather than a view, so that layout's views
     * are reached through this binding.
     */
    public final BareViewBinding includedSearchState;

    public final LinearLayout emptyView;

    public final AVLoadingIndicatorView loadingIndicator;

    /**
     * One of two separate lists; returnRecView and rvSchemeList are distinct RecyclerViews.
     */
    public final RecyclerView returnRecView;

    public final RecyclerView rvSchemeList;

    public final TextInputLayout tiCategory;


    public SearchListBinding2(Object _bindingComponent, View _root,
        AutoCompleteTextView minAmtAutoCom, ConstraintLayout shimmerContainer, ConstraintLayout clEmpty,
        BareViewBinding includedSearchState, LinearLayout emptyView,
        AVLoadingIndicatorView loadingIndicator, RecyclerView returnRecView, RecyclerView rvSchemeList,
        TextInputLayout tiCategory) {
        // The 1 sizes ViewDataBinding's table of observed local fields to one entry, whereas the
        // other bases here pass 0.
        super(_bindingComponent, _root, 1);
        this.minAmtAutoCom = minAmtAutoCom;
        this.shimmerContainer = shimmerContainer;
        this.clEmpty = clEmpty;
        this.includedSearchState = includedSearchState;
        this.emptyView = emptyView;
        this.loadingIndicator = loadingIndicator;
        this.returnRecView = returnRecView;
        this.rvSchemeList = rvSchemeList;
        this.tiCategory = tiCategory;
    }
}
