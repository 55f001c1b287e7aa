/*
 * Closes an AlertDialog when a view is clicked. Both branches of the kind switch end the same way,
 * by dismissing the dialog given at construction, so the kind code never changes the outcome.
 */
package app.dashboard2;

import android.app.AlertDialog;
import android.view.View;

import lorvabex.common.velvozo.SearchSchemeActivity;

public final class DismissClickListener implements View.OnClickListener {
    public final int kind;
    public final AlertDialog dialog;

    public DismissClickListener(AlertDialog alertDialog, int i4) {
        this.kind = i4;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AlertDialog alertDialog = this.dialog;
                int i4 = SummaryFragment.ZERO_FLAG;
                alertDialog.dismiss();
                return;
            default:
                AlertDialog alertDialog2 = this.dialog;
                int i5 = SearchSchemeActivity.ZERO_FLAG;
                alertDialog2.dismiss();
                return;
        }
    }
}
