package app.lanvara;

import androidx.viewpager.widget.ViewPager;

/**
 * Page listener of LanvaRaFragment: on a page change sets useNewApi when the year is after 2024,
 * then reloads the capital gains data.
 */
public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final LanvaRaFragment owner;

    public PageChangeListener(LanvaRaFragment lanvaRaFragment) {
        this.owner = lanvaRaFragment;
    }

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {
        // No-op
    }

    @Override
    public final void onPageSelected(int position) {
        LanvaRaFragment owner = this.owner;
        // fyYear must be numeric or parseInt throws. For example, "2025" turns the new API on and
        // "2024" turns it off.
        owner.useNewApi = Integer.parseInt(owner.fyYear) > 2024;
        this.owner.loadCapitalGains();
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // No-op
    }
}
