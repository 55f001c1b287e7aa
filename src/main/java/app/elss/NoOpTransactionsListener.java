/*
 * Empty TransactionAdapter callback that implements the interface without adding any methods.
 */
package app.elss;

public final class NoOpTransactionsListener implements TransactionAdapter.TransactionCallback {
}
