/*
 * Wraps an inflated frag_goal_tab_mapped root. The private constructor looks up three recycler
 * views, a no-data layout and a shimmer container once by id, and the inflate overloads build it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.selvevik.mobile.app.R;

/**
 * View binding of frag_goal_tab_mapped (the assets of one goal tab), found by view id, under the names that GoalTabFragment reads.
 */
public final class FragGoalTabMappedBinding implements ViewBinding {

    public final LinearLayout root;
    public final RecyclerView rvView;
    public final RecyclerView rvViewOrange;
    public final RecyclerView rvViewGray;
    public final LinearLayout errorNoData;
    public final ShimmerFrameLayout shimmerContainer;

    private FragGoalTabMappedBinding(LinearLayout root) {
        this.root = root;
        // Each lookup searches the whole tree under root; an id the layout lacks leaves that field
        // null.
        rvView = root.findViewById(R.id.rv_view);
        rvViewOrange = root.findViewById(R.id.rv_view_orange);
        rvViewGray = root.findViewById(R.id.rv_view_gray);
        errorNoData = root.findViewById(R.id.error_noData);
        shimmerContainer = root.findViewById(R.id.shimmer_scheme_container);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragGoalTabMappedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragGoalTabMappedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added to parent by hand only when attachToParent is true, which
        // then needs a non-null parent.
        View view = inflater.inflate(R.layout.frag_goal_tab_mapped, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Fails with a cast error unless the layout's root is a LinearLayout.
        return new FragGoalTabMappedBinding((LinearLayout) view);
    }
}
