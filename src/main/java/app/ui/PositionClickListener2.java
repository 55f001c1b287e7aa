package app.ui;

import android.view.View;

import app.portfolio.PortfolioFragment;

/**
 * Passes a click on to PortfolioFragment.ItemClickHandler.onItemClick with the position given at
 * construction. The handler must be non-null or the click throws.
 */
public final class PositionClickListener2 implements View.OnClickListener {
    public final PortfolioFragment.ItemClickHandler holder;
    public final int position;

    public PositionClickListener2(PortfolioFragment.ItemClickHandler holder, int i) {
        this.holder = holder;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        this.holder.onItemClick(this.position);
    }
}
