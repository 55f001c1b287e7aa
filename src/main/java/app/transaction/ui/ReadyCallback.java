/*
 * Callback interface whose single method receives the AddTransactionFragment it concerns.
 */
package app.transaction.ui;

public interface ReadyCallback {
  void onReady(AddTransactionFragment fragment);
}
