package app.transaction.ui;

/**
 * Injects an AddTransactionFragment; the fragment component implements it (Hilt_AddTransactionFragment casts to it).
 */
public interface AddTransactionFragment_GeneratedInjector {
    void injectAddTransactionFragment(AddTransactionFragment fragment);
}
