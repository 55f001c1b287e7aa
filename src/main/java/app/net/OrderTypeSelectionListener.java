/*
 * Spinner listener for AdditionalPurchaseFragment that shows one shared reference-entry area for
 * two payment choices and hides it for the rest. Positions are fixed to the adapter's item order.
 */
package app.net;

import android.view.View;
import android.widget.AdapterView;

public final class OrderTypeSelectionListener implements AdapterView.OnItemSelectedListener {
    public final AdditionalPurchaseFragment owner;

    public OrderTypeSelectionListener(AdditionalPurchaseFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 2 relabels the area for NEFT, position 3 for UPI, and any other position hides
        // it.
        if (position == 2) {
            this.owner.upiData.setVisibility(View.VISIBLE);
            this.owner.upi_head.setText("NEFT");
            this.owner.ed_upi_id.setHint("NEFT Reference number");
        } else if (position == 3) {
            this.owner.upiData.setVisibility(View.VISIBLE);
            this.owner.upi_head.setText("UPI");
            this.owner.ed_upi_id.setHint("UPI ID");
        } else {
            // Hiding leaves the text in ed_upi_id as it is.
            this.owner.upiData.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
