/*
 * Binds a list item layout with no bound variables and passes only the LinearLayout in slot 5,
 * with a 0, to SingleLinearBinding. invalidateAll sets the dirty flag and requests a rebind,
 * executeBindings clears the flag, and hasPendingBindings tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;

public final class VelvoZoItemBinding extends SingleLinearBinding {
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public VelvoZoItemBinding(View view, DataBindingComponent bindingComponent) {
        // Seven slots: the root LinearLayout in 0 and the six registered IDs in 1 to 6, so slot 5
        // is ll_top_scheme_cart.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private VelvoZoItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (LinearLayout) bindings[5], 0);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        sViewsWithIds.put(R.id.iv_top_scheme_image, 1);
        sViewsWithIds.put(R.id.tv_top_scheme_name, 2);
        sViewsWithIds.put(R.id.tv_top_scheme_return, 3);
        sViewsWithIds.put(R.id.tv_default_yr, 4);
        sViewsWithIds.put(R.id.ll_top_scheme_cart, 5);
        sViewsWithIds.put(R.id.velvozo_cartadd, 6);
    }
}
