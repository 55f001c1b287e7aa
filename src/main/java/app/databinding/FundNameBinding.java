package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;

import com.selvevik.mobile.app.R;

/**
 * Binding for a layout whose only id-mapped view sits in slot 1; slot 0 is the root.
 */
public final class FundNameBinding extends PlainViewBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.ViewIds.tvFundName, 1);
    }

    public FundNameBinding(View root, b_2 bindingComponent) {
        // Two slots: the root and tvFundName, with no included layouts.
        this(bindingComponent, root, ViewDataBinding.c0(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FundNameBinding(b_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // All bits set, so the binding starts dirty until V() runs.
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.ViewIds.dataBinding, this);
        a0();
    }

    @Override
    public final void V() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean Y() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void a0() {
        synchronized (this) {
            // Only one flag bit exists here, since nothing is bound beyond the views.
            this.mDirtyFlags = 1;
        }
        d0();
    }

}
