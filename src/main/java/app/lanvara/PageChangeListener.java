package app.lanvara;

import androidx.viewpager.widget.ViewPager;

/**
 * Page listener of LanvaRaFragment: on a page change sets useNewApi when the year is after 2024,
 * then reloads the capital gains data.
 */
public final class PageChangeListener implements ViewPager.i_2 {
    public final LanvaRaFragment owner;

    public PageChangeListener(LanvaRaFragment lanvaRaFragment) {
        this.owner = lanvaRaFragment;
    }

    @Override
    public final void c(float offset, int position) {
        // No-op
    }

    @Override
    public final void b(int position) {
        LanvaRaFragment owner = this.owner;
        // fyYear must be numeric or parseInt throws. For example, "2025" turns the new API on and
        // "2024" turns it off.
        owner.useNewApi = Integer.parseInt(owner.fyYear) > 2024;
        this.owner.loadCapitalGains();
    }

    @Override
    public final void a(int state) {
        // No-op
    }
}
