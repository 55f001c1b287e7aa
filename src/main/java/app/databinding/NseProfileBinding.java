/*
 * Concrete binding for a profile list screen laid out in ten slots: a CoordinatorLayout root, an
 * AppBarLayout, two LinearLayouts, three included layouts (toolbar, pagination loader,
 * empty-profile content), a shimmer container, an instruction text and a RecyclerView. The
 * constructor registers this binding as the container of each included binding. executeBindings,
 * hasPendingBindings and invalidateAll each act on this binding's own dirty flag and then pass the
 * call on to the three child bindings held in the base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class NseProfileBinding extends ThreeItemBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIndices;

    static {
        // Sized to the ten slots that mapBindings fills.
        includes = new ViewDataBinding.IncludedLayouts(10);
        // Included layouts: container index, view indexes, layout ids, layout tags
        String[] layouts = new String[]{"content_no_inv_profile"};
        int[] indexes = new int[]{6};
        int[] layoutIds = new int[]{R.layout.content_no_inv_profile};
        // The empty-profile include sits under container 0, the root, and lands in slot 6; the
        // loader below goes under 1 into slot 5, and the toolbar under 2, the app bar, into slot
        // 4.
        includes.setIncludes(0, layouts, indexes, layoutIds);
        layouts = new String[]{"content_loading_for_pagination"};
        indexes = new int[]{5};
        layoutIds = new int[]{R.layout.content_loading_for_pagination};
        includes.setIncludes(1, layouts, indexes, layoutIds);
        layouts = new String[]{"content_nse_profile_tool_bar"};
        indexes = new int[]{4};
        layoutIds = new int[]{R.layout.content_nse_profile_tool_bar};
        includes.setIncludes(2, layouts, indexes, layoutIds);
        viewIndices = new SparseIntArray();
        // Plain views take the slots after the includes, 7 to 9.
        viewIndices.put(R.id.shimmer_view_container_top_nse_profile, 7);
        viewIndices.put(R.id.tvInstruction, 8);
        viewIndices.put(R.id.rv_top_nse_profile, 9);
    }

    public long dirtyFlags = -1L;

    public NseProfileBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 10, includes, viewIndices));
    }

    private NseProfileBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (BaseBinding) bindings[4], (LoaderBinding) bindings[5], (HeaderBinding3) bindings[6]);
        BaseBinding toolBarBinding = (BaseBinding) bindings[4];
        LoaderBinding loadingBinding = (LoaderBinding) bindings[5];
        HeaderBinding3 noProfileBinding = (HeaderBinding3) bindings[6];
        RecyclerView recyclerView = (RecyclerView) bindings[9];
        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) bindings[7];
        TextView instructionView = (TextView) bindings[8];
        ViewDataBinding binding = this.footerItem;
        if (binding != null) {
            // Marks this binding as the child's container, which ViewDataBinding uses to send the
            // child's rebind requests up to this binding.
            binding.mContainingBinding = this;
        }

        binding = this.headerItem;
        if (binding != null) {
            binding.mContainingBinding = this;
        }

        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
        // Clears the tags of the four container views in slots 0 to 3.
        coordinatorLayout.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        linearLayout.setTag(null);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[2];
        appBarLayout.setTag(null);
        linearLayout = (LinearLayout) bindings[3];
        linearLayout.setTag(null);
        binding = this.contentItem;
        if (binding != null) {
            binding.mContainingBinding = this;
        }

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

        // Children are flushed after the own flag is cleared, in footer, header, content order.
        this.footerItem.executePendingBindings();
        this.headerItem.executePendingBindings();
        this.contentItem.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;
        }

        // Any pending child counts as pending for the whole screen.
        if (this.footerItem.hasPendingBindings())
            return true;

        if (this.headerItem.hasPendingBindings())
            return true;

        if (this.contentItem.hasPendingBindings())
            return true;

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value reads as pending in hasPendingBindings.
            this.dirtyFlags = 8L;
        }

        this.footerItem.invalidateAll();
        this.headerItem.invalidateAll();
        this.contentItem.invalidateAll();
        this.requestRebind();
    }
}
