package app.ui;

import android.view.View;

import app.portfolio.PortfolioFragment;

/**
 * Passes the captured position to the portfolio item handler on tap; a holder of any other type
 * makes the cast fail.
 */
public final class IndexClickListener implements View.OnClickListener {
    public final FragmentClickHandler.ItemListener holder;
    public final int position;

    public IndexClickListener(FragmentClickHandler.ItemListener holder, int i) {
        this.holder = holder;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        ((PortfolioFragment.ItemClickHandler) this.holder).onItemClick(this.position);
    }
}
