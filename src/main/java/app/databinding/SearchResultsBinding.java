package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

/** VIEW: Layout-bound view class that owns the widgets used by the layout resource. */
public abstract class SearchResultsBinding extends ViewDataBinding {

    /** WIDGETS: View references for the widgets consumed by the layout binding. */
    public final EditText searchInput;
    public final ImageView backButton;
    public final RecyclerView resultsList;
    public final ShimmerFrameLayout shimmerContainer;
    public final ToolbarBackAndTitleBinding emptyState;

    /** The shimmer under the name the scheme search's error reply (DelegatingListener 16) uses. */
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * The first super argument is 1 here and 0 in the bindings with no included layout. Each view
     * argument is stored unchanged in the matching public final field.
     */
    public SearchResultsBinding(Object component, View root, EditText searchInput, ImageView backButton,
                                RecyclerView resultsList, ShimmerFrameLayout shimmerContainer,
                                ToolbarBackAndTitleBinding emptyState) {
        // Keep this call first: Java requires the superclass constructor to run before any field
        // is assigned.
        super(1, root, component);
        this.searchInput = searchInput;
        this.backButton = backButton;
        this.resultsList = resultsList;
        this.shimmerContainer = shimmerContainer;
        this.shimmerLayout = shimmerContainer;
        this.emptyState = emptyState;
    }
}
