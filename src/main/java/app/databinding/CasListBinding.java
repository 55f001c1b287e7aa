/*
 * Binds a list screen of 12 slots to its base class: a RecyclerView, a proceed control and an
 * included loading layout. Construction maps the views once, casts five slots into the superclass,
 * links the included binding to this one and marks both dirty. The three binding methods guard
 * dirtyFlags with a lock on this binding, then pass the same call to the included loading binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;
import com.selvevik.mobile.app.R;
import lorvabex.utils.customView.CustomTextViewBold;

public final class CasListBinding extends RecyclerBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        // Slot 0, the root, holds an include of cas_import_loading whose binding lands in slot 1
        // and is cast to LottieBinding.
        includedLayouts.setIncludes(0, new String[]{"cas_import_loading"}, new int[]{1},
                new int[]{R.layout.cas_import_loading});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rlMain, 2);
        viewsWithIds.put(R.id.lltoolbar, 3);
        viewsWithIds.put(R.id.cvArns, 4);
        viewsWithIds.put(R.id.linerNoData, 5);
        viewsWithIds.put(R.id.tvNothing, 6);
        viewsWithIds.put(R.id.llTV, 7);
        viewsWithIds.put(R.id.tvTitle, 8);
        viewsWithIds.put(R.id.v_scheme_1H, 9);
        viewsWithIds.put(R.id.casList, 10);
        viewsWithIds.put(R.id.btProceed, 11);
    }

    public long dirtyFlags = -1;

    public CasListBinding(View root, DataBindingComponent bindingComponent) {
        // Views are mapped once and handed to the constructor below
        this(root, bindingComponent, mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds));
    }

    private CasListBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The superclass receives slots 11, 10, 1, 2 and 8 in that order; slot 11 is btProceed,
        // cast to TextView.
        super(bindingComponent, root, (TextView) bindings[11], (RecyclerView) bindings[10],
                (LottieBinding) bindings[1], (RelativeLayout) bindings[2],
                (CustomTextViewBold) bindings[8]
        );
        // Links the included loading binding back to this one
        ViewDataBinding includedBinding = this.itemBinding;
        if (includedBinding != null) {
            includedBinding.mContainingBinding = this;
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        this.itemBinding.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.itemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 replaces the initial all-bits value, so hasPendingBindings reports true until
            // executeBindings resets it to 0.
            dirtyFlags = 0x2l;
        }
        this.itemBinding.invalidateAll();
        requestRebind();
    }
}
