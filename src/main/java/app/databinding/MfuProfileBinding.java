/*
 * Concrete binding for a layout that includes three other layouts (a toolbar, a pagination loader
 * and a third content layout) next to a shimmer container, an instruction text and a recycler
 * view. The static block tells the library which included layout sits under which parent slot and
 * which view ids map to which slot. The constructor maps the tree into ten slots, links the three
 * child bindings back to this one and marks everything dirty. executeBindings, hasPendingBindings
 * and invalidateAll each act on this binding's own flag and then on all three child bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class MfuProfileBinding extends IncludedLayoutsBinding {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {

        // Ten slots: 0 to 3 are the root and container views, 4 to 6 the included bindings, 7 to 9
        // the views named in viewIdMap.
        includedLayouts = new IncludedLayouts(10);

        final String[] includes0 = new String[]{"content_no_inv_profile"};

        final int[] includes1 = new int[]{6};

        final int[] layoutIds0 = new int[]{com.selvevik.mobile.app.R.layout.content_no_inv_profile};


        // The first argument is the slot of the parent view holding the include, and the int array
        // gives the slot the included binding fills: the layout under slot 0 goes to slot 6, the
        // loader under slot 1 to slot 5 and the toolbar under slot 2 to slot 4.
        includedLayouts.setIncludes(0, includes0, includes1, layoutIds0);

        final String[] includes3 = new String[]{"content_loading_for_pagination"};

        final int[] includes2 = new int[]{5};

        final int[] layoutIds1 = new int[]{com.selvevik.mobile.app.R.layout.content_loading_for_pagination};


        includedLayouts.setIncludes(1, includes3, includes2, layoutIds1);

        final String[] includes5 = new String[]{"content_mfu_profile_tool_bar"};

        final int[] includes4 = new int[]{4};

        final int[] layoutIds2 = new int[]{com.selvevik.mobile.app.R.layout.content_mfu_profile_tool_bar};


        includedLayouts.setIncludes(2, includes5, includes4, layoutIds2);

        viewIdMap = new SparseIntArray();

        viewIdMap.put(com.selvevik.mobile.app.R.id.shimmer_view_container_nfo_mfu_profile, 7);

        viewIdMap.put(com.selvevik.mobile.app.R.id.tvInstruction, 8);

        viewIdMap.put(com.selvevik.mobile.app.R.id.rv_nfo_mfu_profile, 9);

    }


    public long dirtyFlags = -1L;

    public MfuProfileBinding(View _root, DataBindingComponent _bindingComponent) {

        this(_root, _bindingComponent, mapBindings(_bindingComponent, _root, 10, includedLayouts, viewIdMap));
    }

    private MfuProfileBinding(View _root, DataBindingComponent _bindingComponent, Object[] bindings) {
        super(_bindingComponent, _root, (LoaderBinding) bindings[5], (PlainBinding) bindings[4], (HeaderBinding3) bindings[6]);

        LoaderBinding loadingBinding = (LoaderBinding) bindings[5];
        PlainBinding toolBarBinding = (PlainBinding) bindings[4];
        HeaderBinding3 noInvProfileBinding = (HeaderBinding3) bindings[6];
        RecyclerView recyclerView = (RecyclerView) bindings[9];
        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) bindings[7];
        TextView instructionText = (TextView) bindings[8];


        // Included bindings point back to this binding as their container.
        ViewDataBinding headerBinding = this.headerBinding;
        // Setting mContainingBinding before invalidateAll runs sends each child's rebind request
        // up to this binding, so one pass here executes all three children.
        if (headerBinding != null) {
            headerBinding.mContainingBinding = this;
        }
        ViewDataBinding footerBinding = this.footerBinding;
        if (footerBinding != null) {
            footerBinding.mContainingBinding = this;
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ((AppBarLayout) bindings[2]).setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        ViewDataBinding summaryBinding = this.summaryBinding;
        if (summaryBinding != null) {
            summaryBinding.mContainingBinding = this;
        }
        _root.setTag(com.selvevik.mobile.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }

        footerBinding.executePendingBindings();
        headerBinding.executePendingBindings();
        summaryBinding.executePendingBindings();

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (summaryBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks this binding pending; executeBindings resets it to zero.
            dirtyFlags = 8;
        }
        footerBinding.invalidateAll();
        headerBinding.invalidateAll();
        summaryBinding.invalidateAll();
        super.requestRebind();
    }
}
