/*
 * Maps the chosen spinner position to the owner's chequeDepositMode: position 0 stores "MFSS" and
 * position 1 stores "CMS".
 */
package app.sip;

import android.view.View;
import android.widget.AdapterView;

public final class ModeSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final SipPurchaseFragment owner;

    public ModeSpinnerListener(SipPurchaseFragment sipPurchaseFragment) {
        this.owner = sipPurchaseFragment;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        if (position == 0) {
            this.owner.chequeDepositMode = "MFSS";
            return;
        }
        // Any other position returns without a change, so the mode keeps its previous value.
        if (position != 1) {
            return;
        }
        this.owner.chequeDepositMode = "CMS";
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
