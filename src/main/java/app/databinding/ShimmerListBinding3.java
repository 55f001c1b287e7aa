/*
 * Abstract binding for the goal list screen, holding three constraint layouts, an included
 * two-text binding, a RecyclerView, a shimmer loading layout and two TextViews. Five of the views
 * are stored under two names each. A static inflate method builds the binding from
 * fragment_goal_list.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import android.view.LayoutInflater;
import com.selvevik.mobile.app.R;

public abstract class ShimmerListBinding3 extends ViewDataBinding {

    public static final int defaultId;

    public final ConstraintLayout headerLayout;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout emptyLayout;

    public final TwoTextViewsBinding headerBinding;

    public final RecyclerView listView;

    public final ShimmerFrameLayout shimmerLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    /** The goal list's views under their layout ids, as the goal-list replies (goals.GoalListResponseHandler) read them. */
    public final ConstraintLayout clAvailableGoal;
    public final ConstraintLayout clNoData;
    public final ConstraintLayout constraintLayoutValue;
    public final RecyclerView goalsRecycler;
    public final ShimmerFrameLayout loadingView;

    static {
        // Always 0; being static final, it is fixed once this block runs.
        defaultId = 0;
    }

    /**
     * Parameters are positional, and each of the first three layouts, the RecyclerView and the
     * shimmer layout feeds two fields, so a misordered argument misroutes both names.
     */
    public ShimmerListBinding3(Object object, View view, ConstraintLayout constraintLayout, ConstraintLayout layoutView, ConstraintLayout constraintLayout2, TwoTextViewsBinding twoTextViewsBinding,
            RecyclerView recyclerView, ShimmerFrameLayout shimmerFrameLayout, TextView titleTextView, TextView textView) {
        super(1, view, object);
        this.headerLayout = constraintLayout;
        this.contentLayout = layoutView;
        this.emptyLayout = constraintLayout2;
        this.headerBinding = twoTextViewsBinding;
        this.listView = recyclerView;
        this.shimmerLayout = shimmerFrameLayout;
        this.titleText = titleTextView;
        this.subtitleText = textView;
        // Aliases point at the same objects: headerLayout is clAvailableGoal, contentLayout is
        // clNoData, emptyLayout is constraintLayoutValue, listView is goalsRecycler and
        // shimmerLayout is loadingView.
        this.clAvailableGoal = constraintLayout;
        this.clNoData = layoutView;
        this.constraintLayoutValue = constraintLayout2;
        this.goalsRecycler = recyclerView;
        this.loadingView = shimmerFrameLayout;
    }

    public static ShimmerListBinding3 inflate(LayoutInflater inflater) {
        // Inflates with no parent, attachToParent false and no binding component, so the returned
        // root is not placed in any container and the caller must attach it.
        return inflateInternal(inflater, R.layout.fragment_goal_list, null, false, null);
    }
}
