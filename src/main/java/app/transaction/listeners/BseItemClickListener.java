/*
 * Click handler for list items on the BSE transaction screen. A click only reads a static constant
 * of the activity and changes no state.
 */
package app.transaction.listeners;

import android.view.View;
import android.widget.AdapterView;

import lorvabex.common.alltransactions.BseTransactionActivity;

public final class BseItemClickListener implements AdapterView.OnItemClickListener {
    // Item clicks trigger no action.
    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        int zeroCode = BseTransactionActivity.ZERO_CODE;
    }
}
