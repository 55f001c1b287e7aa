/*
 * Click listener holding an FdSummaryAdapter.FdSummaryListener; a click only calls getClass on it,
 * throwing if it is null.
 */
package app.ui;

import android.view.View;

public final class RowTapListener implements android.view.View.OnClickListener {
    public final FdSummaryAdapter.FdSummaryListener holder;
    public RowTapListener(FdSummaryAdapter.FdSummaryListener listener, int index) {
        this.holder = listener;
    }
    @Override
    public final void onClick(View view) {
        this.holder.getClass();
    }
}
