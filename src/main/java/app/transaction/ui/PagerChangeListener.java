package app.transaction.ui;

import androidx.viewpager.widget.ViewPager;

/**
 * Both scroll and page-selected events redo the toolbar (only with no broker activity) and then
 * the FAB, so they stay in step with the visible page.
 */
public final class PagerChangeListener implements ViewPager.i_2 {

    public final TransactionHomeFragment holder;

    public PagerChangeListener(TransactionHomeFragment holder) {
        this.holder = holder;
    }

    @Override
    public final void a(int state) {

    }

    @Override
    public final void c(float positionOffset, int positionOffsetPixels) {
        if (holder.brokerActivity == null)
            holder.updateToolbar(holder.hasFeature1003);

        holder.updateFabForCurrentPage();
    }

    @Override
    public final void b(int position) {
        if (holder.brokerActivity == null)
            holder.updateToolbar(holder.hasFeature1003);

        holder.updateFabForCurrentPage();
    }
}
