/*
 * Maps a layout into 10 slots for ThreeItemBinding; slots 4, 5 and 6 hold the bindings of three
 * included layouts instead of views. The constructor links each included binding back to this one.
 * Every override also forwards to footerItem, headerItem and contentItem while managing
 * mDirtyFlags, so the binding counts as pending while any of the four has changes. No variables
 * are bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class NfoNseProfileBinding2 extends ThreeItemBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;

    static
    {
        // Each setIncludes call names the containing slot first. The root in slot 0 holds
        // content_no_inv_profile in slot 6, slot 1 holds content_loading_for_pagination in slot 5,
        // and slot 2 holds content_nse_profile_tool_bar in slot 4.
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        String[] layoutNames = new String[]{"content_no_inv_profile"};
        includedLayouts.setIncludes(0, layoutNames, new int[]{6}, new int[]{R.layout.content_no_inv_profile});
        layoutNames = new String[]{"content_loading_for_pagination"};
        includedLayouts.setIncludes(1, layoutNames, new int[]{5}, new int[]{R.layout.content_loading_for_pagination});
        layoutNames = new String[]{"content_nse_profile_tool_bar"};
        includedLayouts.setIncludes(2, layoutNames, new int[]{4}, new int[]{R.layout.content_nse_profile_tool_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmer_view_container_nfo_nse_profile, 7);
        sViewsWithIds.put(R.id.tvInstruction, 8);
        sViewsWithIds.put(R.id.rv_nfo_nse_inv_profile, 9);
    }

    public NfoNseProfileBinding2(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 10, includedLayouts, sViewsWithIds));
    }

    /**
     * Starts at -1 but becomes 8 when the constructor ends with invalidateAll.
     */
    public long mDirtyFlags = -1L;

    private NfoNseProfileBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 5, 4 and 6 are passed in that order, cast to LoaderBinding, BaseBinding and
        // HeaderBinding3, which matches the include table above.
        super(bindingComponent, view, (LoaderBinding) bindings[5],
                (BaseBinding) bindings[4], (HeaderBinding3) bindings[6]);
        // Type checks on mapped views that are not kept as fields
        RecyclerView investorProfileList = (RecyclerView) bindings[9];
        ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout) bindings[7];
        TextView instructionText = (TextView) bindings[8];
        // The included bindings are read back from the superclass fields. Each one that is set
        // gets this binding as its container, so its rebind requests are forwarded here.
        ViewDataBinding header = headerItem;
        if (header != null) {
            header.mContainingBinding = this;
        }
        ViewDataBinding footer = footerItem;
        if (footer != null) {
            footer.mContainingBinding = this;
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ((AppBarLayout) bindings[2]).setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        ViewDataBinding content = contentItem;
        if (content != null) {
            content.mContainingBinding = this;
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Clears the dirty flags and runs the included bindings
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs after the flag is cleared and outside the lock, so an invalidateAll arriving during
        // these calls sets the flag again.
        footerItem.executePendingBindings();
        headerItem.executePendingBindings();
        contentItem.executePendingBindings();
    }

    // True while this binding or one of the included ones has pending changes
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (footerItem.hasPendingBindings()) {
            return true;
        }
        if (headerItem.hasPendingBindings()) {
            return true;
        }
        if (contentItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 is the only bit set here, and nothing reads it beyond the non-zero test in
            // hasPendingBindings.
            mDirtyFlags = 8L;
        }
        footerItem.invalidateAll();
        headerItem.invalidateAll();
        contentItem.invalidateAll();
        requestRebind();
    }
}
