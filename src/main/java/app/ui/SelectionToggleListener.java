/*
 * Keeps at most one mandate selected. Clicking the selected row clears every selection, and
 * clicking any other row clears all rows and selects that one.
 */
package app.ui;

import android.view.View;

public final class SelectionToggleListener implements View.OnClickListener {

    public final MandateAdapter.MandateViewHolder holder;
    public final int position;

    public SelectionToggleListener(MandateAdapter.MandateViewHolder itemViewHolder, int position) {
        this.holder = itemViewHolder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // A position with no stored state gives null and throws here. States {F,T,F} become
        // {F,F,F} on a click at 1 and {F,F,T} on a click at 2.
        if (this.holder.watcher.selectedStates.get(this.position).booleanValue()) {
            // The loop resets indices 0 to size minus 1, so it relies on keys running contiguously
            // from zero.
            for (int i = 0; i < this.holder.watcher.selectedStates.size(); i++) {
                this.holder.watcher.selectedStates.put(i, Boolean.FALSE);
            }
        } else {
            for (int i = 0; i < this.holder.watcher.selectedStates.size(); i++) {
                this.holder.watcher.selectedStates.put(i, Boolean.FALSE);
            }
            this.holder.watcher.selectedStates.put(this.position, Boolean.TRUE);
        }
        // The whole list is redrawn because the previously selected row may be anywhere.
        this.holder.watcher.notifyDataSetChanged();
    }
}
