/*
 * Binds the bank-account card layout: the public constructor has mapBindings walk the inflated
 * tree into a five-slot array, and the private one passes the root CardView and four TextViews to
 * the superclass. No variables are bound, so the dirty flags only record whether a scheduled
 * rebind is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.selvevik.mobile.app.R;

public final class BankAccountCardBinding extends AbstractCardSummaryBinding {
    
    public static final SparseIntArray VIEWS_WITH_IDS;
    
    public long mDirtyFlags = -1L;
    
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tvBank, 1);
        VIEWS_WITH_IDS.put(R.id.tvType, 2);
        VIEWS_WITH_IDS.put(R.id.tvAccountNo, 3);
        VIEWS_WITH_IDS.put(R.id.tvIfsc, 4);
    }
    
    public BankAccountCardBinding(final View root0, final DataBindingComponent bindingComponent) {
        // Five slots are the root at 0 plus the four mapped ids at 1 to 4.
        this(root0, bindingComponent, mapBindings(bindingComponent, root0, 5, null, VIEWS_WITH_IDS));
    }
    
    private BankAccountCardBinding(final View root, final DataBindingComponent bindingComponent, final Object[] array) {
        // Casts follow the superclass argument order, not slot order: tvAccountNo in slot 3 comes
        // right after the CardView.
        super(bindingComponent, root, (CardView)array[0], (TextView)array[3], (TextView)array[1], (TextView)array[4], (TextView)array[2]);
        this.mDirtyFlags = -1L;
        ( (CardView)array[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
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
