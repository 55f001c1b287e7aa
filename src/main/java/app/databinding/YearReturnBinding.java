/*
 * Binds a layout of a ConstraintLayout root holding a year label and its return text. mapBindings
 * fills a three-slot array that the private constructor hands to the superclass; no variables are
 * bound, so a rebind only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.selvevik.mobile.app.R;

public final class YearReturnBinding extends AbstractRootTextBinding {
    
    public static final SparseIntArray VIEWS_WITH_IDS;
    
    public long mDirtyFlags = -1L;
    
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tv_year, 1);
        VIEWS_WITH_IDS.put(R.id.tv_year_return, 2);
    }
    
    public YearReturnBinding(final View root0, final DataBindingComponent bindingComponent) {
        // Three slots are the root at 0 plus tv_year at 1 and tv_year_return at 2.
        this(root0, bindingComponent, mapBindings(bindingComponent, root0, 3, null, VIEWS_WITH_IDS));
    }
    
    private YearReturnBinding(final View root, final DataBindingComponent bindingComponent, final Object[] array) {
        super(bindingComponent, root, (ConstraintLayout)array[0], (TextView)array[1], (TextView)array[2]);
        this.mDirtyFlags = -1L;
        ( (ConstraintLayout)array[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // -1 marks all bits dirty; invalidateAll narrows it to 1 and requests the rebind whose
        // executeBindings resets it to 0.
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    // marks the binding dirty and schedules a rebind
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
