/*
 * Keeps a single selection in the bank list through the outer adapter's selectedStates, then
 * rebinds every row and reports the tapped position to the listener.
 */
package app.ui;

import android.view.View;

import com.selvevik.mobile.app.R;

public final class SelectionClickListener implements View.OnClickListener {

    public final BankListAdapter.BankViewHolder holder;
    public final int position;
    public final BankListAdapter.OnItemCheckedListener listener;

    public SelectionClickListener(BankListAdapter.BankViewHolder holder, int position, BankListAdapter.OnItemCheckedListener listener) {
        this.holder = holder;
        this.position = position;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        // Tapping the row that is already selected clears every selection, so no row stays chosen;
        // the listener still receives the position.
        if (this.holder.outer.selectedStates.get(this.position).booleanValue()) {
            this.holder.bankLayout.setBackgroundResource(R.drawable.unselcted_bank);
            this.holder.selectedIcon.setVisibility(View.GONE);
            // Resets keys 0 through size-1, where size is the number of stored entries.
            for(int i = 0; i < this.holder.outer.selectedStates.size(); i++) {
                this.holder.outer.selectedStates.put(i, Boolean.FALSE);
            }
        } else {
            this.holder.bankLayout.setBackgroundResource(R.drawable.selected_payment_mode);
            this.holder.selectedIcon.setVisibility(View.VISIBLE);
            // Clearing every entry before setting this one keeps at most one row true; for
            // example, with row 1 selected, tapping row 2 leaves only row 2 true.
            for(int i = 0; i < this.holder.outer.selectedStates.size(); i++) {
                this.holder.outer.selectedStates.put(i, Boolean.FALSE);
            }
            this.holder.outer.selectedStates.put(this.position, Boolean.TRUE);
        }
        this.holder.outer.notifyDataSetChanged();
        this.listener.onItemChecked(this.position);

    }

}
