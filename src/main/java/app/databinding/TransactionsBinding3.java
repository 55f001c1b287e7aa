/*
 * Binds a transactions screen that includes two child layouts, a toolbar and a transaction content
 * section, each with its own binding. The static tables tell mapBindings where each included
 * layout sits. The constructor links both child bindings back to this parent. Pending state,
 * invalidation and execution are passed down: the parent keeps one dirty flag and also asks both
 * children, so a rebind of the parent also covers the included layouts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class TransactionsBinding3 extends PlainViewBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray viewIds;

    static {
        String[] mfuInclude = {"content_mfu_transaction"};
        // setIncludes(1, …) means the view at slot 1 holds an include of content_mfu_transaction
        // whose binding goes into slot 5; the next call puts the toolbar include, found under slot
        // 2, into slot 4.
        includedLayouts.setIncludes(1, mfuInclude, new int[]{5}, new int[]{R.layout.content_mfu_transaction});
        String[] toolbarInclude = {"content_tool_bar_transactions"};
        includedLayouts.setIncludes(2, toolbarInclude, new int[]{4}, new int[]{R.layout.content_tool_bar_transactions});
        viewIds = new SparseIntArray();
        // Slot 6 is the shimmer container, found by id; together with the root, slots 1 to 3 and
        // the two includes, this needs 7 slots.
        viewIds.put(R.id.shimmer_view_container_nfo_nse_profile, 6);
    }

    public long dirtyFlags = -1L;
    public final PlainViewBinding2 contentMfuTransaction;
    public final HeaderBinding contentToolBarTransactions;

    public TransactionsBinding3(View view, DataBindingComponent bindingComponent) {
        super(bindingComponent, view);
        final Object[] rViews = ViewDataBinding.mapBindings(bindingComponent, view, 7, includedLayouts, viewIds);
        final ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) rViews[6];
        final CoordinatorLayout tUserIntlTransaction = (CoordinatorLayout) rViews[0];
        tUserIntlTransaction.setTag(null);
        final LinearLayout nseNfoProfileRoot = (LinearLayout) rViews[1];
        nseNfoProfileRoot.setTag(null);
        contentMfuTransaction = (PlainViewBinding2) rViews[5];
        // Setting mContainingBinding makes the child send its requestRebind and
        // executePendingBindings calls to this parent, so the two update together.
        if (contentMfuTransaction != null) { contentMfuTransaction.mContainingBinding = this; }
        final AppBarLayout appbarTUserProfile = (AppBarLayout) rViews[2];
        appbarTUserProfile.setTag(null);
        contentToolBarTransactions = (HeaderBinding) rViews[4];
        if (contentToolBarTransactions != null) { contentToolBarTransactions.mContainingBinding = this; }
        final LinearLayout toolbarContainer = (LinearLayout) rViews[3];
        toolbarContainer.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked outside the lock, after this binding's own flag has been read.
        if (contentToolBarTransactions.hasPendingBindings()) {
            return true;
        }
        if (contentMfuTransaction.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Runs any pending child bindings after the parent flag has been cleared, toolbar first.
        contentToolBarTransactions.executePendingBindings();
        contentMfuTransaction.executePendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        // Both children are invalidated before requestRebind, so the rebind the parent queues
        // finds them dirty too.
        contentToolBarTransactions.invalidateAll();
        contentMfuTransaction.invalidateAll();
        requestRebind();
    }


}
