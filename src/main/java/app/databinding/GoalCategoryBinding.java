/*
 * Binds a screen with a shimmer placeholder, a RecyclerView, a row with two text views, and views
 * registered as il_no_data and il_no_internet. The public constructor collects ten slots with
 * mapBindings, and the private one casts seven of them to the superclass's parameter types.
 * invalidateAll then sets one pending rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class GoalCategoryBinding extends ShimmerListBinding5 {

    /**
     * Slots 3 to 9 come from these ids; slots 0 to 2 are found without them.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewIdMap.put(R.id.il_no_data, 3);
        sViewIdMap.put(R.id.il_no_internet, 4);
        sViewIdMap.put(R.id.shimmer_scheme_container, 5);
        sViewIdMap.put(R.id.ll_new_investment_goal, 6);
        sViewIdMap.put(R.id.textView1, 7);
        sViewIdMap.put(R.id.textView6, 8);
        sViewIdMap.put(R.id.rv_goal_cate_list, 9);
    }

    public GoalCategoryBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sViewIdMap));
    }

    private GoalCategoryBinding(
            DataBindingComponent bindingComponent,
            View view,
            Object[] bindings) {
        // The il_no_internet view in slot 4 is passed as a plain View rather than a layout type.
        super(bindingComponent, view, (View) bindings[4],
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[2],
                (RecyclerView) bindings[9],
                (ShimmerFrameLayout) bindings[5],
                (TextView) bindings[7],
                (TextView) bindings[8]);
        // Slots 0 to 2 are not in sViewIdMap, so mapBindings matched them by their tags; each tag
        // is cleared once the view is held.
        linearBottom.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // No bound expressions: only the dirty flags are cleared.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the 1 left by invalidateAll during
            // construction.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Flags are set before the rebind is requested, so a rebind that runs finds them dirty.
        requestRebind();
    }
}
