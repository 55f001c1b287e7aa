package app.transaction.ui;

/**
 * Injects an FdTransactionListFragment; the fragment component implements it (Hilt_FdTransactionListFragment casts to it).
 */
public interface FdTransactionListFragment_GeneratedInjector {
    void injectFdTransactionListFragment(FdTransactionListFragment fragment);
}
