/*
 * Maps the selected position of an AdapterView on the NSE transaction screen to a cheque deposit
 * mode stored on the activity.
 */
package app.transaction.listeners;

import android.view.View;
import android.widget.AdapterView;

import lorvabex.common.alltransactions.NseTransactionActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NseModeSelectionListener implements AdapterView.OnItemSelectedListener {
    public final NseTransactionActivity activity;

    public NseModeSelectionListener(NseTransactionActivity activity) {
        this.activity = activity;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        String str;
        // A selection reported with a null view throws here before any mode is set.
        Intrinsics.checkNotNullParameter(view, "view");
        // Position 0 gives MFSS and 1 gives CMS; any other position returns without changing
        // chequeDepositMode, so the earlier value stays.
        if (i != 0) {
            if (i != 1) {
                return;
            }
            str = "CMS";
        } else {
            str = "MFSS";
        }
        this.activity.chequeDepositMode = str;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
