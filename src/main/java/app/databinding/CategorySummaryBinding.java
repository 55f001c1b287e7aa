/*
 * Binds the category summary layout: the constructor maps the view tree once, passes five views to
 * SummaryBinding and marks itself dirty. With no bound variables, the pending state is one long,
 * mDirtyFlags, held under the instance lock: invalidateAll sets it to 1, executeBindings clears
 * it, and hasPendingBindings tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvevik.mobile.app.R;

public final class CategorySummaryBinding extends SummaryBinding {

    /**
     * Maps each id to a slot for mapBindings; the ids take slots 1 to 6 and slot 0 holds the root,
     * which is why the array size below is 7.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // Initialising SparseIntArray
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCategoryName, 1);
        sViewsWithIds.put(R.id.llSchemesUnderCategory, 2);
        sViewsWithIds.put(R.id.llCategorySummary, 3);
        sViewsWithIds.put(R.id.tvCategoryPurchaseTotalValue, 4);
        sViewsWithIds.put(R.id.tvCategoryTotalAmtReceivedValue, 5);
        sViewsWithIds.put(R.id.tvSummaryTaxGain, 6);
    }

    /**
     * Starts at -1L, with every bit set, so a fresh binding reads as pending.
     */
    public long mDirtyFlags = -1L;

    public CategorySummaryBinding (@NonNull View rootView, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Main Layout
        this(rootView, bindingComponent, mapBindings(bindingComponent, rootView, 7, null, sViewsWithIds));
    }

    // Views are mapped once and handed to the superclass from the same array
    private CategorySummaryBinding (View rootView, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Each cast must match the view type at that id or construction throws ClassCastException;
        // the slots passed are 2, 1, 4, 5 and 6, in the superclass's parameter order.
        super(bindingComponent, rootView
                , (LinearLayout) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
        );
        // Child View Components
        LinearLayout llCategorySummary = (LinearLayout) bindings[3];
        // Root layout
        LinearLayout mViewDataBinding = (LinearLayout) bindings[0];
        mViewDataBinding.setTag(null);

        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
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
        requestRebind();
    }

    @Override
    public final void executeBindings(){
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
