package app.transaction.ui;

/**
 * ResultCallback
 *
 * Callback that receives an FdTransactionListFragment.
 */

public interface ResultCallback {
    /**
     * Receives the FdTransactionListFragment itself, despite what the parameter name suggests.
     */
    void onResult(FdTransactionListFragment isSuccess);
}
