/*
 * Binds a goal-planning screen built from a container, an included header layout, a goal list and
 * shimmer and value views. An include table and an id-to-slot map let mapBindings collect 18
 * objects, which the private constructor casts into the superclass parameter order. It then clears
 * mapping tags on three views, links the included header back to this binding, registers itself
 * and invalidates. Every invalidate, pending check and execute step forwards to the header
 * binding, since this binding evaluates nothing of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;

public final class GoalPlanningBinding extends ShimmerListBinding3  {

    /**
     * Sized 18 to match the slot count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(18);
    public static final  SparseIntArray VIEWS_BY_ID;

    static {
        String[] includeLayoutProperties = new String[]{
                "content_goal_planning_new"
        };
        // The include lives inside the view at slot 2, and its binding fills slot 3 using
        // content_goal_planning_new.
        INCLUDES.setIncludes(2,
                includeLayoutProperties,
                new int[]{3},
                new int[]{R.layout.content_goal_planning_new});
        // Slots 0 to 3 are missing because they are tagged views or the include; ids fill slots 4
        // to 17.
        VIEWS_BY_ID = new SparseIntArray();
        VIEWS_BY_ID.put(R.id.cl_available_goal, 4);
        VIEWS_BY_ID.put(R.id.shimmer_scheme_container, 5);
        VIEWS_BY_ID.put(R.id.constraintLayoutValue, 6);
        VIEWS_BY_ID.put(R.id.iv_card_header, 7);
        VIEWS_BY_ID.put(R.id.ll_view, 8);
        VIEWS_BY_ID.put(R.id.view_completed, 9);
        VIEWS_BY_ID.put(R.id.tvViewCompleted, 10);
        VIEWS_BY_ID.put(R.id.view_projected, 11);
        VIEWS_BY_ID.put(R.id.tvViewProjected, 12);
        VIEWS_BY_ID.put(R.id.viewShortfall, 13);
        VIEWS_BY_ID.put(R.id.tvViewShortfall, 14);
        VIEWS_BY_ID.put(R.id.tvTotalProjectedValue, 15);
        VIEWS_BY_ID.put(R.id.tvCurrentInvestment, 16);
        VIEWS_BY_ID.put(R.id.rv_goal_list, 17);
    }

    public GoalPlanningBinding(View root, DataBindingComponent bindingComponent) {
        // Returns an 18-entry array whose indices match the slots declared in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, INCLUDES, VIEWS_BY_ID));
    }
    private GoalPlanningBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass constructor, so slot 4 comes before slot 2 and slot 17
        // before slot 5.
        super(bindingComponent, root
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (TwoTextViewsBinding) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[15]
                );
        // Removes the mapping tag so the view is not treated as a binding tag again.
        this.contentLayout.setTag(null);
        // link the included layout back to this binding
        ViewDataBinding included = this.headerBinding;
        if (included != null) {
            // Sets the containing binding so rebind requests from the header reach this binding.
            included.mContainingBinding = this;
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so both bindings count as pending afterwards.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header alone is enough to report true.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Brings the included header up to date; nothing else is bound here.
        headerBinding.executePendingBindings();
    }
    // pending rebind flags; all bits set until the first bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
