/*
 * Concrete binding for a card holding a holder-name text, an image and a second text. The public
 * constructor maps the inflated tree into four slots, and the private one casts them and hands two
 * to DualItemBinding. It binds no variables, so a binding pass only tracks a dirty flag:
 * invalidateAll sets it and asks for a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;

public final class FatcaHolderBinding3 extends DualItemBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    public FatcaHolderBinding3(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings fills four slots: slot 0 is the root card, found by its binding tag, and
        // slots 1 to 3 come from viewIds, so R.id.imageView43 lands in bindings[2].
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private FatcaHolderBinding3(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[1]);
        ImageView holderImage = (ImageView) bindings[2];
        TextView holderNameText = (TextView) bindings[1];
        TextView panHoldersText = (TextView) bindings[3];
        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 before any pass, so the first scheduled frame runs executeBindings.
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_fatca_holder_name, 1);
        sparseIntArray.put(R.id.imageView43, 2);
        sparseIntArray.put(R.id.tv_pan_holders, 3);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
