/*
 * Binds a labelled card row. The static map links each view ID to a slot, mapBindings fills a slot
 * array from the view tree, and the constructor passes chosen slots to DetailBinding. No variables
 * are bound, so executeBindings only clears dirtyFlags. invalidateAll and hasPendingBindings share
 * that field under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvevik.mobile.app.R;
import com.google.android.material.card.MaterialCardView;

public final class LabelRowBinding extends DetailBinding {

    /**
     * Maps each view ID to its slot in the array that mapBindings returns. Slot 0 is not in the
     * map; it holds the root MaterialCardView.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        
        //ViewIds
        viewIdMap.put(R.id.rlTypeLabel, 1);
        viewIdMap.put(R.id.rlTypeLabelAction, 2);
        viewIdMap.put(R.id.tvLabel, 3);
        viewIdMap.put(R.id.llMain, 4);
        viewIdMap.put(R.id.tvFirstMonthApplicant, 5);
        viewIdMap.put(R.id.first_valueApplicant, 6);
        viewIdMap.put(R.id.tvSecondMonthApplicant, 7);
        viewIdMap.put(R.id.second_valueApplicant, 8);
        viewIdMap.put(R.id.tvThirdMonthApplicant, 9);
        viewIdMap.put(R.id.third_valueApplicant, 10);
        viewIdMap.put(R.id.tvFourMonthApplicant, 11);
        viewIdMap.put(R.id.fourth_valueApplicant, 12);
        viewIdMap.put(R.id.ll_main_view, 13);
        viewIdMap.put(R.id.investor_name, 14);
        viewIdMap.put(R.id.ivNext, 15);
        viewIdMap.put(R.id.tvFirstMonth, 16);
        viewIdMap.put(R.id.first_value, 17);
        viewIdMap.put(R.id.tvSecondMonth, 18);
        viewIdMap.put(R.id.second_value, 19);
        viewIdMap.put(R.id.tvThirdMonth, 20);
        viewIdMap.put(R.id.third_value, 21);
        viewIdMap.put(R.id.tvFourMonth, 22);
        viewIdMap.put(R.id.fourth_value, 23);
        
    }
    
    /**
     * Starts at -1, with all bits set, so a fresh binding reports pending work. The constructor's
     * invalidateAll then sets it to 1.
     */
    public long dirtyFlags = -1L;

    public LabelRowBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The size 24 is one more than the highest mapped slot, 23, so every slot index in
        // viewIdMap fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, viewIdMap));
    }

    private LabelRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass arguments follow the views' ID names in alphabetical order, not slot
        // order. Slot 17 (first_value) comes first, then slot 6 (first_valueApplicant), then slot
        // 23 (fourth_value).
        super(bindingComponent, root, (TextView) bindings[17], (TextView) bindings[6], (TextView) bindings[23], (TextView) bindings[12], (TextView) bindings[14], (ImageView) bindings[15], (LinearLayout) bindings[13], (RelativeLayout) bindings[1], (TextView) bindings[19], (TextView) bindings[8], (TextView) bindings[21], (TextView) bindings[10], (TextView) bindings[16], (TextView) bindings[5], (TextView) bindings[22], (TextView) bindings[11], (TextView) bindings[3], (TextView) bindings[18], (TextView) bindings[7], (TextView) bindings[20], (TextView) bindings[9]);
    
        final LinearLayout llLinearLayout = (LinearLayout) bindings[4];
        final RelativeLayout rlTypeRelativeLayout = (RelativeLayout) bindings[2];
        final MaterialCardView nameCardView = (MaterialCardView) bindings[0];
        nameCardView.setTag(null);
        
        // Registers this binding on the root view under R.id.dataBinding so it can be found from
        // the view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. Only executeBindings brings it back to 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
       synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

}
