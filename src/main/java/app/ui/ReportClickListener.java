/*
 * Click listener holding a quick-report callback; a click only calls getClass on that callback and
 * invokes none of its methods.
 */
package app.ui;

import android.view.View;

public final class ReportClickListener implements View.OnClickListener {

    public final QuickReportAdapter.QuickReportClickListener callback;

    public ReportClickListener(QuickReportAdapter.QuickReportClickListener callback, int index) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        this.callback.getClass();
    }

}
