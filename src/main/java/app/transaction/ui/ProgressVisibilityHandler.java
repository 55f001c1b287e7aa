/*
 * Loading-started callback for TransactionListFragment. It shows and restarts the shimmer
 * placeholder and hides the bottom layout. It then picks a layout by the fragment's currentPage:
 * later pages keep the list visible, while the first page shows the top placeholder in place of
 * the list. For the first page it also sets the home fragment's empty state and fades out the
 * middle layout.
 */
package app.transaction.ui;

import android.view.View;

import app.databinding.RefreshListBinding;
import tasks.IndexedRunnable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProgressVisibilityHandler extends Lambda implements Function1 {

    public final TransactionListFragment fragment;

    public ProgressVisibilityHandler(TransactionListFragment transactionListFragment) {
        super(1);
        this.fragment = transactionListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        TransactionListFragment.bindingOf(this.fragment).shimmerMain.setVisibility(View.VISIBLE);
        // Stopping before starting restarts the shimmer animation from the beginning even if it
        // was already running.
        TransactionListFragment.bindingOf(this.fragment).shimmerMain.stopShimmer();
        TransactionListFragment.bindingOf(this.fragment).shimmerMain.startShimmer();
        TransactionListFragment.bindingOf(this.fragment).layoutBottom.setVisibility(View.GONE);
        TransactionListFragment transactionListFragment = this.fragment;
        int i = transactionListFragment.currentPage;
        View recyclerView = TransactionListFragment.bindingOf(transactionListFragment).recyclerMain;
        // Only a page above 1 keeps the loaded rows on screen while the next page loads. A page of
        // 1 or less shows the top placeholder instead.
        if (i > 1) {
            recyclerView.setVisibility(View.VISIBLE);
            TransactionListFragment.bindingOf(this.fragment).layoutTop.setVisibility(View.GONE);
            TransactionListFragment.bindingOf(this.fragment).relativeRoot.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.GONE);
            TransactionListFragment.bindingOf(this.fragment).layoutTop.setVisibility(View.VISIBLE);
            TransactionListFragment.bindingOf(this.fragment).relativeRoot.setVisibility(View.GONE);
            TransactionHomeFragment transactionHomeFragment = this.fragment.homeFragment;
            // homeFragment must be set before the first page loads; if it is null this check
            // throws.
            Intrinsics.checkNotNull(transactionHomeFragment);
            transactionHomeFragment.setEmptyState(1);
            TransactionListFragment transactionListFragment2 = this.fragment;
            View middleLayout = transactionListFragment2.getBinding().layoutMiddle;
            // The middle layout fades to fully transparent over 300 milliseconds, and
            // IndexedRunnable with code 11 then runs on the fragment.
            middleLayout.animate().alpha(0.0F).setDuration(300L).withEndAction(new IndexedRunnable(11, transactionListFragment2)).start();
        }
        return Unit.INSTANCE;
    }
}
