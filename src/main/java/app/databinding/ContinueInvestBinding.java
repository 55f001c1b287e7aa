/*
 * Binds a layout with two id-mapped views, a CustomButton and an ImageView, under a LinearLayout
 * root, and hands them to ButtonContainerBinding's constructor. The public constructor maps the
 * views once, the private one casts and stores them, then invalidateAll schedules a rebind. Since
 * no values are bound, executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.selvevik.mobile.app.R;

import lorvabex.utils.customView.CustomButton;

public final class ContinueInvestBinding extends ButtonContainerBinding  {

    /**
     * Maps view ids to slots in the bindings array: slot 0 is the layout root, slot 1 the button
     * and slot 2 the image, so the array needs 3 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_continue_home_invest, 1);
        sViewsWithIds.put(R.id.ivContinue, 2);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1, and
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public ContinueInvestBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private ContinueInvestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CustomButton) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // Mapped by id but kept in no field; its type is still checked.
        ImageView ivContinue = (ImageView) bindings[2];
        this.buttonContainer.setTag(null);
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
