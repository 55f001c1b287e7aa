/*
 * Row click listener holding a RecyclerView holder; a click only calls getClass on it, throwing if
 * the holder is null.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class CardTapListener implements android.view.View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public CardTapListener(RecyclerView.ViewHolder holder, int index) {
        this.holder = holder;
    }
    @Override
    public final void onClick(View view) {
        this.holder.getClass();
    }
}
