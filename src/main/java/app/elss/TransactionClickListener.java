/*
 * Per-row click handler for transaction cards. onClick only calls getClass on the stored callback,
 * so a tap does nothing visible, and the row position passed in is not kept.
 */
package app.elss;

import android.view.View;

public final class TransactionClickListener implements View.OnClickListener {
    public final TransactionAdapter.TransactionCallback listener;

    public TransactionClickListener(TransactionAdapter.TransactionCallback transactionCallback, int i) {
        this.listener = transactionCallback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.listener.getClass();
    }
}
