/*
 * Binds a popular-funds section whose root is a ConstraintLayout holding two text views and a
 * RecyclerView. mapBindings fills four slots. Only the root goes to the superclass; the three
 * child views are type-checked and not kept. The dirty-flag methods only set, clear and test
 * mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class PopularFundsBinding extends SingleViewBinding {

    /**
     * textView43, textView46 and rv_popular_funds take slots 1 to 3; with the root at 0 that gives
     * the count 4 passed to mapBindings.
     */
    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(com.selvevik.mobile.app.R.id.textView43, 1);
        viewIndexMap.put(com.selvevik.mobile.app.R.id.textView46, 2);
        viewIndexMap.put(com.selvevik.mobile.app.R.id.rv_popular_funds, 3);
    }

    /**
     * The int literal -1 widens to a long with every bit set, so the binding starts out pending.
     */
    public long mDirtyFlags = -1;

    public PopularFundsBinding(@NonNull View root,
                               DataBindingComponent component) {
        this(component, root,
                ViewDataBinding.mapBindings(component, root, 4, null, viewIndexMap));
    }

    private PopularFundsBinding(DataBindingComponent component,
                                View root,
                                Object[] bindings) {
        // Slot 0 is the root view, passed as the superclass's single view.
        super(component, root, (ConstraintLayout) bindings[0]);

        // views without fields, cast only to check their types
        RecyclerView popularFundsList = (RecyclerView) bindings[3];
        TextView titleText = (TextView) bindings[1];
        TextView subtitleText = (TextView) bindings[2];

        ((ConstraintLayout) anchorView).setTag(null);

        // register this binding on its root view
        root.setTag(com.selvevik.mobile.app.R.id.dataBinding, this);

        // Sets mDirtyFlags to 1 and requests a rebind; executeBindings then clears the flags
        // without touching any view.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
