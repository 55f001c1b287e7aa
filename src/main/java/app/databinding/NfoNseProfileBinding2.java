package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for a screen with three included layouts (toolbar, pagination loader, empty-profile
 * content) plus a shimmer, an instruction text and a list, all looked up through fixed slots in
 * one 10-entry array.
 */
public final class NfoNseProfileBinding2 extends ThreeItemBinding {

    public static final ViewDataBinding.c_2 includedLayouts;
    public static final SparseIntArray sViewsWithIds;

    static
    {
        // Ten slots in total: 0 to 3 are the tagged containers, 4 to 6 the included layouts, 7 to
        // 9 the views found by id.
        includedLayouts = new ViewDataBinding.c_2(10);
        String[] layoutNames = new String[]{"content_no_inv_profile"};
        // Each entry names an include inside the container at slot 0, 1 or 2 and the array slot
        // that receives its binding; the slots 6, 5 and 4 must match the casts in the private
        // constructor.
        includedLayouts.a(0, new int[]{6}, new int[]{R.layout.content_no_inv_profile}, layoutNames);
        layoutNames = new String[]{"content_loading_for_pagination"};
        includedLayouts.a(1, new int[]{5}, new int[]{R.layout.content_loading_for_pagination}, layoutNames);
        layoutNames = new String[]{"content_nse_profile_tool_bar"};
        includedLayouts.a(2, new int[]{4}, new int[]{R.layout.content_nse_profile_tool_bar}, layoutNames);
        sViewsWithIds = new SparseIntArray();
        // Ids mapped here land at slots 7 to 9; changing a number here means changing the matching
        // cast below or the constructor throws ClassCastException.
        sViewsWithIds.put(R.ViewIds.shimmer_view_container_nfo_nse_profile, 7);
        sViewsWithIds.put(R.ViewIds.tvInstruction, 8);
        sViewsWithIds.put(R.ViewIds.rv_nfo_nse_inv_profile, 9);
    }

    public NfoNseProfileBinding2(View view, b_2 bindingComponent) {
        // The array size must stay at 10, one past the highest slot used, or indexing the included
        // and id-mapped slots fails.
        this(view, bindingComponent, ViewDataBinding.c0(bindingComponent, view, 10, includedLayouts, sViewsWithIds));
    }

    /**
     * Starts with every bit set so the binding counts as dirty until a0 narrows it.
     */
    public long mDirtyFlags = -1L;

    private NfoNseProfileBinding2(View view, b_2 bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (ContentLoadingForPaginationBinding) bindings[5],
                (ContentNseProfileToolBarBinding) bindings[4], (ContentNoInvProfileBinding) bindings[6]);
        // Type checks on mapped views that are not kept as fields
        RecyclerView investorProfileList = (RecyclerView) bindings[9];
        ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout) bindings[7];
        TextView instructionText = (TextView) bindings[8];
        // The included bindings get this one as their parent in h0.
        ViewDataBinding header = headerItem;
        if (header != null) {
            header.h0 = this;
        }
        ViewDataBinding footer = footerItem;
        if (footer != null) {
            footer.h0 = this;
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ((AppBarLayout) bindings[2]).setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        ViewDataBinding content = contentItem;
        if (content != null) {
            content.h0 = this;
        }
        // Tagging the root with this binding lets it be found again from the view.
        view.setTag(R.ViewIds.dataBinding, this);
        // Called last, after the parent links and tags are in place, so the first pending-bindings
        // pass sees a finished object.
        a0();
    }

    // Clears the dirty flags and runs the included bindings
    @Override
    public final void V() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The included bindings are assumed non-null here, unlike in the constructor, which checks
        // them.
        footerItem.W();
        headerItem.W();
        contentItem.W();
    }

    // True while this binding or one of the included ones has pending changes
    @Override
    public final boolean Y() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Included bindings are asked only after the lock is released, so this binding's monitor
        // is never held while calling into them.
        if (footerItem.Y()) {
            return true;
        }
        if (headerItem.Y()) {
            return true;
        }
        if (contentItem.Y()) {
            return true;
        }
        return false;
    }

    @Override
    public final void a0() {
        synchronized (this) {
            // 8 is a single bit, not the full -1 mask; V clears it back to 0.
            mDirtyFlags = 8L;
        }
        footerItem.a0();
        headerItem.a0();
        contentItem.a0();
        // d0 runs only after this binding and every include have been marked dirty.
        d0();
    }
}
