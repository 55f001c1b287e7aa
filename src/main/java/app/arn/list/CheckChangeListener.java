/*
 * Writes a checkbox's new state into the CheckboxSpinnerAdapter item at the position fixed when
 * the row was bound, then tells the adapter's listener which position changed.
 */
package app.arn.list;

import android.widget.CompoundButton;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckboxSpinnerAdapter adapter;
    public final int position;

    public CheckChangeListener(CheckboxSpinnerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ((Integer) compoundButton.getTag()).intValue();
        CheckboxSpinnerAdapter checkboxSpinnerAdapter = this.adapter;
        // Skips changes that bindView causes itself while updating is true, so applying stored
        // state neither rewrites an item nor notifies the listener.
        if (!checkboxSpinnerAdapter.updating) {
            checkboxSpinnerAdapter.items.get(this.position).selected = isChecked;
            this.adapter.listener.onItemChecked(this.position);
        }
    }
}
