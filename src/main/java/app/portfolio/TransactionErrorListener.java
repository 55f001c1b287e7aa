package app.portfolio;

import app.api.AppUtils;

/**
 * Error callback for transaction data requests. It hands the error off only while the fragment is
 * attached.
 */
public final class TransactionErrorListener implements k3.q.a_2 {
    public final DepositListFragment fragment;

    public TransactionErrorListener(DepositListFragment depositListFragment) {
        this.fragment = depositListFragment;
    }

    @Override
    public final void k(k3.v_2 volleyError) {
        // This check avoids passing the context of a detached fragment to the error handler.
        if (this.fragment.q0()) {
            DepositListFragment depositListFragment = this.fragment;
            AppUtils.handleVolleyError(volleyError, depositListFragment.userSession, depositListFragment.appContext, "");
        }
    }
}
