/*
 * Concrete binding for a transactions screen in seven slots: a CoordinatorLayout root, an
 * AppBarLayout, two LinearLayouts, an included toolbar binding, an included onboarding content
 * binding and a shimmer container. The constructor shares the shimmer view with the included
 * onboarding binding and registers this binding as the container of the header and footer
 * bindings. The binding methods act on this binding's own flag and then pass each call on to
 * footer and header.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class TransactionsBinding extends ActivityMfuTransactionBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIndices;

    static {
        includes = new ViewDataBinding.IncludedLayouts(7);
        // Included layouts: container index, view indexes, layout ids, layout tags
        String[] layouts = new String[]{"content_on_board_mfu_transaction"};
        int[] indexes = new int[]{5};
        int[] layoutIds = new int[]{R.layout.content_on_board_mfu_transaction};
        // Container indexes start at 1 here: onboarding content sits under slot 1 and lands in
        // slot 5, and the toolbar sits under the app bar in slot 2 and lands in slot 4.
        includes.setIncludes(1, layouts, indexes, layoutIds);
        layouts = new String[]{"content_tool_bar_transactions"};
        indexes = new int[]{4};
        layoutIds = new int[]{R.layout.content_tool_bar_transactions};
        includes.setIncludes(2, layouts, indexes, layoutIds);
        viewIndices = new SparseIntArray();
        // The shimmer container is the only plain view mapped by id, at slot 6.
        viewIndices.put(R.id.shimmer_view_container_nfo_nse_profile, 6);
    }

    public long dirtyFlags = -1L;

    public TransactionsBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 7, includes, viewIndices));
    }

    private TransactionsBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (FormInputBaseBinding) bindings[5], (HeaderBinding) bindings[4]);
        FormInputBaseBinding onBoardBinding = (FormInputBaseBinding) bindings[5];
        HeaderBinding toolBarBinding = (HeaderBinding) bindings[4];
        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) bindings[6];
        this.shimmerLayout = shimmerLayout;
        // The same shimmer view is also stored on the included binding, giving it a view that
        // lives outside its own layout.
        onBoardBinding.shimmerView = shimmerLayout;
        ViewDataBinding binding = this.header;
        if (binding != null) {
            // Lets ViewDataBinding pass the child's rebind requests up to this binding.
            binding.mContainingBinding = this;
        }

        binding = this.footer;
        if (binding != null) {
            binding.mContainingBinding = this;
        }

        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
        // Clears the tags of the views in slots 0 to 3.
        coordinatorLayout.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        linearLayout.setTag(null);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[2];
        appBarLayout.setTag(null);
        linearLayout = (LinearLayout) bindings[3];
        linearLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

        this.footer.executePendingBindings();
        this.header.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;
        }

        if (this.footer.hasPendingBindings())
            return true;

        if (this.header.hasPendingBindings())
            return true;

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Non-zero marks this binding pending; footer and header are invalidated separately
            // below.
            this.dirtyFlags = 4L;
        }

        this.footer.invalidateAll();
        this.header.invalidateAll();
        this.requestRebind();
    }
}
