/*
 * Item click listener keeping a RecyclerView holder; a click only calls getClass on it, which
 * throws for a null holder.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemTapListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public ItemTapListener(RecyclerView.ViewHolder holder, int index) {
        this.holder = holder;
    }
    @Override
    public final void onClick(View view) {
        this.holder.getClass();
    }
}
