/*
 * Binds a profile list screen built from three included layouts (content_bse_profile_tool_bar,
 * content_loading_for_pagination and content_no_inv_profile), plus a shimmer, an instruction text
 * and a RecyclerView. The constructor resolves ten slots, hands the three included bindings to
 * ThreeViewBinding and links each back to this binding. invalidateAll, hasPendingBindings and
 * executeBindings each act on this binding's own flag first and then on the included bindings, in
 * the order search, loader, header.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;
import com.google.android.material.appbar.AppBarLayout;

public final class NfoBseProfileBinding extends ThreeViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewIdIndex;
    static {
        // Each call names the parent slot, the include tag, the slot the included binding fills
        // and its layout: the root (0) holds slot 6, the LinearLayout in slot 1 holds slot 5, and
        // the AppBarLayout in slot 2 holds slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(
            0, new String[] {"content_no_inv_profile"}, new int[] {6},
            new int[] {com.selvevik.mobile.app.R.layout.content_no_inv_profile});
        sIncludes.setIncludes(
            1, new String[] {"content_loading_for_pagination"}, new int[] {5},
            new int[] {com.selvevik.mobile.app.R.layout.content_loading_for_pagination});
        sIncludes.setIncludes(
            2, new String[] {"content_bse_profile_tool_bar"}, new int[] {4},
            new int[] {com.selvevik.mobile.app.R.layout.content_bse_profile_tool_bar});
        // Plain views take slots 7 to 9, after the includes, which is why the array has ten slots.
        sViewIdIndex = new SparseIntArray();
        sViewIdIndex.put(R.id.shimmer_view_container_nfo_bse_profile, 7);
        sViewIdIndex.put(R.id.tvInstruction, 8);
        sViewIdIndex.put(R.id.rv_nfo_bse_profile_new, 9);
    }
    // Non-zero while bindings are pending.
    public long mDirtyFlags = -1L;

    public NfoBseProfileBinding(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewIdIndex));
    }
    private NfoBseProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LoaderBinding) bindings[5]
            , (SearchBinding) bindings[4]
            , (HeaderBinding3) bindings[6]
            );
        // Link the included bindings back to this one.
        if (loaderBinding != null) {
            // Once mContainingBinding is set, a rebind requested by the included binding is
            // forwarded to this binding rather than scheduled on its own.
            loaderBinding.mContainingBinding = this;
        }
        if (searchBinding != null) {
            searchBinding.mContainingBinding = this;
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ((AppBarLayout) bindings[2]).setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        if (headerBinding != null) {
            headerBinding.mContainingBinding = this;
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                this.mDirtyFlags = 0x8L;
        }
        // Invalidating the includes as well means the next pass refreshes every part of the
        // screen, not only this binding's flag.
        searchBinding.invalidateAll();
        loaderBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchBinding.hasPendingBindings()) {
            return true;
        }
        if (loaderBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Running the includes' pending bindings here brings them up to date in the same pass as
        // this binding.
        searchBinding.executePendingBindings();
        loaderBinding.executePendingBindings();
        headerBinding.executePendingBindings();
    }
}
