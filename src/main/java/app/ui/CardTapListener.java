package app.ui;

import android.view.View;

/**
 * A click listener for card rows. The index passed in is ignored.
 */
public final class CardTapListener implements android.view.View.OnClickListener {
    public final CardAdapter.CardHolder holder;
    public CardTapListener(CardAdapter.CardHolder holder, int index) {
        this.holder = holder;
    }
    @Override
    public final void onClick(View view) {
        // Only touches the holder, so the click has no effect.
        this.holder.getClass();
    }
}
