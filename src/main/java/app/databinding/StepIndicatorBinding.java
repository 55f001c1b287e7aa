/*
 * Binds a five-step indicator: a ConstraintLayout root with five FloatingActionButtons, four
 * tv_horizontal TextViews and five bold step labels, all handed to SchemeActionsBinding's
 * constructor. The public constructor maps the views, and the private one passes them in step
 * order and clears the root's tag. Since nothing is bound, executeBindings only clears the dirty
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.selvevik.mobile.app.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import lorvabex.utils.customView.CustomTextViewBold;

public final class StepIndicatorBinding extends SchemeActionsBinding  {

    /**
     * Ids are listed out of step order, with fab_step_3 getting slot 1. Slots run to 14 and slot 0
     * is the root, so the array has 15 entries.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fab_step_3, 1);
        sViewsWithIds.put(R.id.fab_step_4, 2);
        sViewsWithIds.put(R.id.fab_step_2, 3);
        sViewsWithIds.put(R.id.fab_step_1, 4);
        sViewsWithIds.put(R.id.fab_step_5, 5);
        sViewsWithIds.put(R.id.tv_horizontal_1, 6);
        sViewsWithIds.put(R.id.tv_horizontal_4, 7);
        sViewsWithIds.put(R.id.tv_horizontal_2, 8);
        sViewsWithIds.put(R.id.tv_horizontal_3, 9);
        sViewsWithIds.put(R.id.tv_step_1, 10);
        sViewsWithIds.put(R.id.tv_step_2, 11);
        sViewsWithIds.put(R.id.tv_step_3, 12);
        sViewsWithIds.put(R.id.tv_step_4, 13);
        sViewsWithIds.put(R.id.tv_step_5, 14);
    }
    public long mDirtyFlags = -1L;

    public StepIndicatorBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private StepIndicatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are reordered into step order: fab_step_1 sits in slot 4, so bindings[4] comes
        // first, then slots 3, 1, 2 and 5. The tv_horizontal views follow as slots 6, 8, 9 and 7
        // for numbers 1 to 4.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (FloatingActionButton) bindings[4]
            , (FloatingActionButton) bindings[3]
            , (FloatingActionButton) bindings[1]
            , (FloatingActionButton) bindings[2]
            , (FloatingActionButton) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (CustomTextViewBold) bindings[10]
            , (CustomTextViewBold) bindings[11]
            , (CustomTextViewBold) bindings[12]
            , (CustomTextViewBold) bindings[13]
            , (CustomTextViewBold) bindings[14]
            );
        // Clearing the plain tag on stepLayout, the slot-0 root, leaves the keyed R.id.dataBinding
        // tag set on the next line unaffected.
        this.stepLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

}
