package app.ui;

import android.view.View;

/**
 * Click on a fixed deposit row. The row's listener takes no calls, so the click has no effect.
 */
public final class FdRowClickListener implements View.OnClickListener {
    public final FdSummaryAdapter.FdSummaryListener listener;
    public final int position;

    public FdRowClickListener(FdSummaryAdapter.FdSummaryListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
    }
}
