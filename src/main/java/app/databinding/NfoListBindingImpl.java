/*
 * Binds a list screen with no bound variables. mapBindings fills six slots, with VIEW_IDS placing
 * the shimmer, the no-data layout, its text and the list at slots 2 to 5, yet the parent receives
 * only the root and the component. The dirty flag merely records that invalidateAll ran, and
 * executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class NfoListBindingImpl extends PlainViewBinding  {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.selvevik.mobile.app.R.id.shimmer_view_container_nfo, 2);
        VIEW_IDS.put(com.selvevik.mobile.app.R.id.ll_no_nfo_data, 3);
        VIEW_IDS.put(com.selvevik.mobile.app.R.id.tv_no_data, 4);
        VIEW_IDS.put(com.selvevik.mobile.app.R.id.rv_nfo, 5);
    }

    public NfoListBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }
    private NfoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the root and component go up. The RelativeLayout at slot 0 and the LinearLayout at
        // slot 1, which are absent from VIEW_IDS, just have their tags cleared below.
        super(bindingComponent, root);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        root.setTag(com.selvevik.mobile.app.R.id.dataBinding, this);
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
