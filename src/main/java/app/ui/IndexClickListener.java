/*
 * Forwards a click to the portfolio item handler with the row position captured at construction,
 * so the handler decides what the click does.
 */
package app.ui;

import android.view.View;

import app.portfolio.PortfolioFragment;

public final class IndexClickListener implements View.OnClickListener {
    public final PortfolioFragment.ItemClickHandler holder;
    public final int position;

    public IndexClickListener(PortfolioFragment.ItemClickHandler holder, int i) {
        this.holder = holder;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        this.holder.onItemClick(this.position);
    }
}
