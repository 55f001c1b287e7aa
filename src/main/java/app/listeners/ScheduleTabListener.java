/*
 * Restyles the parent's tab labels from scroll callbacks only; state changes and page selections
 * are ignored.
 */
package app.listeners;

import androidx.viewpager.widget.ViewPager;

public final class ScheduleTabListener implements ViewPager.OnPageChangeListener {

    public final ScheduleAndSipFragment fragment;

    public ScheduleTabListener(ScheduleAndSipFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // position is the leftmost visible page, so a swipe from 0 to 1 keeps labelFirst active
        // until page 1 fills the view.
        ScheduleAndSipFragment.updateTabStyles(this.fragment, position);
    }

    @Override
    public final void onPageSelected(int position) {
    }
}
