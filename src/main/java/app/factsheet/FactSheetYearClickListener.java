/*
 * Handles clicks on fact-sheet year controls by the mode fixed at construction: mode 0 narrows the
 * NAV chart to the last 12 months and restyles three year tabs so yearTabSecond shows as selected;
 * any other mode opens the investment profile. Each binding read throws
 * UninitializedPropertyAccessException if the activity's binding is not yet set.
 */
package app.factsheet;

import android.view.View;

import com.selvevik.mobile.app.R;

import app.api.AppUtils;
import app.databinding.ChartFragmentBinding;

import lorvabex.common.factsheet.FactSheetActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FactSheetYearClickListener implements View.OnClickListener {
    public final int mode;
    public final FactSheetActivity activity;

    public FactSheetYearClickListener(FactSheetActivity factSheetActivity, int mode) {
        this.mode = mode;
        this.activity = factSheetActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        // Resource ids are resolved once per click: the selected tab gets white text on the
        // selected drawable, unselected tabs get the fact-sheet text colour on the unselected
        // drawable.
        int selectedBackground = R.drawable.selected_factsheet_year;
        int unselectedTextColor = R.color.fatcheetTextColor;
        int unselectedBackground = R.drawable.unselected_factsheeet_year;
        int selectedTextColor = R.color.colorWhite;
        FactSheetActivity factSheetActivity = this.activity;
        switch (mode) {
            case 0: {
                int defaultIndex = FactSheetActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(factSheetActivity, "this$0");
                AppUtils.getDateMonthsAgo(12);
                // The start date of the 12-month window is stored on the activity ahead of the
                // filter call.
                factSheetActivity.fromDate = AppUtils.getDateMonthsAgo(12);
                // Filtering is delegated to the activity with 12 months, against the 60 used when
                // the history first loads in FactSheetResponseHandler.
                factSheetActivity.filterNavByMonths(12);
                ChartFragmentBinding chartFragmentBinding = factSheetActivity.binding;
                if (chartFragmentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The chosen tab is styled first; the order among these six calls does not matter,
                // as each sets one property of one view.
                chartFragmentBinding.yearTabSecond.setTextColor(androidx.core.content.ContextCompat.getColor(factSheetActivity, selectedTextColor));
                ChartFragmentBinding chartFragmentBinding2 = factSheetActivity.binding;
                if (chartFragmentBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                chartFragmentBinding2.yearTabSecond.setBackground(androidx.core.content.ContextCompat.getDrawable(factSheetActivity, selectedBackground));
                ChartFragmentBinding chartFragmentBinding3 = factSheetActivity.binding;
                if (chartFragmentBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The other two tabs are reset, so repeated clicks leave the same state.
                chartFragmentBinding3.yearTabThird.setTextColor(androidx.core.content.ContextCompat.getColor(factSheetActivity, unselectedTextColor));
                ChartFragmentBinding chartFragmentBinding4 = factSheetActivity.binding;
                if (chartFragmentBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                chartFragmentBinding4.yearTabThird.setBackground(androidx.core.content.ContextCompat.getDrawable(factSheetActivity, unselectedBackground));
                ChartFragmentBinding chartFragmentBinding5 = factSheetActivity.binding;
                if (chartFragmentBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                chartFragmentBinding5.yearTabDefault.setTextColor(androidx.core.content.ContextCompat.getColor(factSheetActivity, unselectedTextColor));
                ChartFragmentBinding chartFragmentBinding6 = factSheetActivity.binding;
                if (chartFragmentBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                chartFragmentBinding6.yearTabDefault.setBackground(androidx.core.content.ContextCompat.getDrawable(factSheetActivity, unselectedBackground));
                break;
            }
            default: {
                int defaultIndex = FactSheetActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(factSheetActivity, "this$0");
                // Mode 0 is the only special case; any other value opens the investment profile,
                // the same action as a non-zero mode in FactSheetNavClickListener.
                factSheetActivity.openInvestmentProfile();
                break;
            }
        }
    }
}
