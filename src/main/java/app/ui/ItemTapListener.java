package app.ui;

import android.view.View;

/**
 * A click listener for item rows. The index parameter is not kept.
 */
public final class ItemTapListener implements View.OnClickListener {
    public final ItemAdapter.ItemHolder holder;
    public ItemTapListener(ItemAdapter.ItemHolder holder, int index) {
        this.holder = holder;
    }
    @Override
    public final void onClick(View view) {
        // Only touches the holder, so the click does nothing.
        this.holder.getClass();
    }
}
