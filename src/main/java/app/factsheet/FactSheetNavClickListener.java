/*
 * Routes clicks on fact-sheet navigation views to the activity, choosing by the mode fixed at
 * construction: mode 0 acts as a back press and any other mode opens the investment profile.
 */
package app.factsheet;

import android.view.View;

import lorvabex.common.factsheet.FactSheetActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FactSheetNavClickListener implements View.OnClickListener {
    public final int mode;
    public final FactSheetActivity activity;

    public FactSheetNavClickListener(FactSheetActivity factSheetActivity, int mode) {
        this.mode = mode;
        this.activity = factSheetActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        FactSheetActivity factSheetActivity = this.activity;
        // Only 0 is special; values such as 1 or -1 all fall to the default branch and open the
        // investment profile.
        switch (mode) {
            case 0: {
                int defaultIndex = FactSheetActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(factSheetActivity, "this$0");
                factSheetActivity.onBackPressed();
                break;
            }
            default: {
                int defaultIndex = FactSheetActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(factSheetActivity, "this$0");
                factSheetActivity.openInvestmentProfile();
                break;
            }
        }
    }
}
