package tasks;

import android.view.View;

import app.transaction.ui.TransactionListFragment;

/**
 * Work run when an animation ends; kind picks it. 11: the transaction list's middle bar, faded out
 * while the first page loads, leaves the layout.
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public IndexedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 11:
                TransactionListFragment.bindingOf((TransactionListFragment) target).layoutMiddle.setVisibility(View.GONE);
                return;
            default:
        }
    }
}
