package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R.ViewIds;
import com.google.android.material.appbar.AppBarLayout;

public final class NfoBseProfileBinding extends ThreeViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewIdIndex;
    static {
        // Ten slots: 0 to 3 are tagged views, 4 to 6 the included layouts, 7 to 9 the id-only
        // views.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Each entry gives the parent slot, the slot for the include and its layout; the includes
        // sit under parents 0, 1 and 2.
        sIncludes.a(
            0, new int[] {6}, new int[] {com.selvevik.mobile.app.R.layout.content_no_inv_profile},
            new String[] {"content_no_inv_profile"});
        sIncludes.a(
            1, new int[] {5}, new int[] {com.selvevik.mobile.app.R.layout.content_loading_for_pagination},
            new String[] {"content_loading_for_pagination"});
        sIncludes.a(
            2, new int[] {4}, new int[] {com.selvevik.mobile.app.R.layout.content_bse_profile_tool_bar},
            new String[] {"content_bse_profile_tool_bar"});
        sViewIdIndex = new SparseIntArray();
        // Id-only views start at slot 7, after the include slots.
        sViewIdIndex.put(ViewIds.shimmer_view_container_nfo_bse_profile, 7);
        sViewIdIndex.put(ViewIds.tvInstruction, 8);
        sViewIdIndex.put(ViewIds.rv_nfo_bse_profile_new, 9);
    }
    // Non-zero while bindings are pending.
    public long mDirtyFlags = -1L;

    public NfoBseProfileBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewIdIndex));
    }
    private NfoBseProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Included bindings come from slots 5, 4 and 6, so their order here must match the
        // superclass parameters.
        super(bindingComponent, root
            , (LoaderBinding) bindings[5]
            , (SearchBinding) bindings[4]
            , (HeaderBinding3) bindings[6]
            );
        // Link the included bindings back to this one.
        if (centerBinding != null) {
            // Setting the containing binding lets a rebind inside an include reach this parent.
            centerBinding.mContainingBinding = this;
        }
        if (leftBinding != null) {
            leftBinding.mContainingBinding = this;
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ((AppBarLayout) bindings[2]).setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        if (rightBinding != null) {
            rightBinding.mContainingBinding = this;
        }
        root.setTag(ViewIds.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // 0x8 marks this binding dirty; the included bindings keep their own flags and are
                // invalidated one by one below.
                this.mDirtyFlags = 0x8L;
        }
        // These calls assume all three includes are non-null, though the constructor checks for
        // null.
        leftBinding.invalidateAll();
        centerBinding.invalidateAll();
        rightBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include counts as pending here, so the parent is not treated as
        // settled early.
        if (leftBinding.hasPendingBindings()) {
            return true;
        }
        if (centerBinding.hasPendingBindings()) {
            return true;
        }
        if (rightBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock first; the includes then run their own binding
            // outside it.
            mDirtyFlags = 0;
        }
        leftBinding.W();
        centerBinding.W();
        rightBinding.W();
    }
}
