/*
 * Keeps TransactionHomeFragment's controls in step with its ViewPager. Scrolling and page
 * selection both refresh the floating action button for the current page. When brokerActivity is
 * null, they also update the toolbar using hasFeature1003. Changes in scroll state are ignored.
 */
package app.transaction.ui;

import androidx.viewpager.widget.ViewPager;

public final class PagerChangeListener implements ViewPager.OnPageChangeListener {

    public final TransactionHomeFragment holder;

    public PagerChangeListener(TransactionHomeFragment holder) {
        this.holder = holder;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {

    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // onPageScrolled fires repeatedly during a single swipe, so these updates run many times
        // per swipe, not just once.
        if (holder.brokerActivity == null)
            holder.updateToolbar(holder.hasFeature1003);

        holder.updateFabForCurrentPage();
    }

    @Override
    public final void onPageSelected(int position) {
        if (holder.brokerActivity == null)
            holder.updateToolbar(holder.hasFeature1003);

        holder.updateFabForCurrentPage();
    }
}
