package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvevik.mobile.app.R.ViewIds;

/**
 * Binding for a category summary row with name and totals.
 */
public final class CategorySummaryBinding extends SummaryBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Initialising SparseIntArray
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are positions in the bindings array; slot 0 is the root.
        sViewsWithIds.put(ViewIds.tvCategoryName, 1);
        sViewsWithIds.put(ViewIds.llSchemesUnderCategory, 2);
        sViewsWithIds.put(ViewIds.llCategorySummary, 3);
        sViewsWithIds.put(ViewIds.tvCategoryPurchaseTotalValue, 4);
        sViewsWithIds.put(ViewIds.tvCategoryTotalAmtReceivedValue, 5);
        sViewsWithIds.put(ViewIds.tvSummaryTaxGain, 6);
    }

    public long mDirtyFlags = -1L;

    /**
     * The count 7 is the root plus slots 1 to 6.
     */
    public CategorySummaryBinding (@NonNull View rootView, @Nullable androidx.databinding.b_2 bindingComponent) {
        // Main Layout
        this(rootView, bindingComponent, c0(bindingComponent, rootView, 7, null, sViewsWithIds));
    }

    // Views are mapped once and handed to the superclass from the same array
    private CategorySummaryBinding (View rootView, androidx.databinding.b_2 bindingComponent, Object[] bindings) {
        // Slot 3 is not passed to the superclass; it is only read as a local.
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
        // Clearing the root tag keeps it from being treated as a bound view later.
        mViewDataBinding.setTag(null);

        // Registers this binding on the root view.
        rootView.setTag(ViewIds.dataBinding, this);
        // Sets the dirty flag and requests the first rebind.
        a0();
    }

    @Override
    public final boolean Y() {
        // The lock guards the flags against concurrent writes.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void a0() {
        synchronized (this) {
            // Bit 0 is the only flag this binding uses.
            mDirtyFlags = 1L;
        }
        d0();
    }

    @Override
    public final void V(){
        // Resets all flags once bindings have run.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
