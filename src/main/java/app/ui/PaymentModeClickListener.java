/*
 * Handles a tap on one payment-mode row as a single-choice toggle over the outer adapter's
 * selectionMap, then redraws every row and reports the tapped position to the listener.
 */
package app.ui;

import android.view.View;

import com.selvevik.mobile.app.R;

public final class PaymentModeClickListener implements View.OnClickListener {
    public final BankListAdapter.BankViewHolder holder;
    public final int position;
    public final BankListAdapter.OnItemCheckedListener listener;

    public PaymentModeClickListener(BankListAdapter.BankViewHolder holder, int position, BankListAdapter.OnItemCheckedListener listener) {
        this.holder = holder;
        this.position = position;
        this.listener = listener;
    }

    @Override
    public final void onClick(View it) {
        // Taps do nothing while the outer mode is "Mandate" and the subType is "sip", both
        // compared ignoring case.
        if (!holder.outer.mode.equalsIgnoreCase("Mandate") || !holder.outer.subType.equalsIgnoreCase("sip")) {
            if (holder.outer.selectionMap.get(position)) {
                holder.container.setBackgroundResource(R.drawable.unselcted_bank);
                holder.selectedIndicator.setVisibility(View.GONE);
                // Tapping the selected row clears every key from 0 to size()-1, leaving nothing
                // selected.
                for (int i = 0; i < holder.outer.selectionMap.size(); i++) {
                    holder.outer.selectionMap.put(i, false);
                }
            } else {
                holder.container.setBackgroundResource(R.drawable.selected_payment_mode);
                holder.selectedIndicator.setVisibility(View.VISIBLE);
                for (int i = 0; i < holder.outer.selectionMap.size(); i++) {
                    holder.outer.selectionMap.put(i, false);
                }
                // All keys are cleared first, so at most one stays true; with three rows and 1
                // selected, tapping 2 leaves {0:false, 1:false, 2:true}.
                holder.outer.selectionMap.put(position, true);
            }
            holder.outer.notifyDataSetChanged();
            // Called with the position whether the tap selected the row or cleared it.
            listener.onItemChecked(position);
        }
    }
}
