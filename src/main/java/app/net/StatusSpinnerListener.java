/*
 * Sets PurchaseFragment's paymentType from a spinner: position 0 gives "MFSS" and position 1 gives
 * "CMS". Any other position, and a cleared selection, leave the previous value in place, and
 * nothing else on the fragment is updated.
 */
package app.net;

import android.view.View;
import android.widget.AdapterView;

public final class StatusSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final PurchaseFragment fragment;

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView adapterView) {
    }

    public StatusSpinnerListener(PurchaseFragment datePickerFragment) {
        this.fragment = datePickerFragment;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        if (i == 0) {
            this.fragment.paymentType = "MFSS";
        } else if (i == 1) {
            this.fragment.paymentType = "CMS";
        }
    }
}
