/*
 * Applies a tapped period. It maps the cell position to a period key stored in KycStatusFragment's
 * static selectedPeriod and reruns the fragment's filter. It then records the selection in the
 * adapter and rebinds every cell.
 */
package app.broker.listwidgets;

import android.view.View;

import app.dashboard2.KycStatusFragment;

public final class YearClickListener implements View.OnClickListener {
    public final YearAdapter.YearSelectListener listener;
    public final YearAdapter.YearViewHolder holder;
    /**
     * The cell position at bind time, used both as the period index and as the new selectedIndex.
     */
    public final int option;

    @Override
    public final void onClick(final View view) {
        YearAdapter.YearSelectListener listener = this.listener;
        final int n = option;
        final KycStatusFragment.YearSelectHandler yearSelectHandler = (KycStatusFragment.YearSelectHandler)listener;
        // Positions 0 to 9 run from 15Day up to sinceInceptionReturn; for example, tapping
        // position 4 stores 1Year. Any other position leaves the previous period in place but
        // still reruns the filter.
        switch (n) {
            default: {
                break;
            }
            case 9: {
                KycStatusFragment.selectedPeriod = "sinceInceptionReturn";
                break;
            }
            case 8: {
                KycStatusFragment.selectedPeriod = "10Year";
                break;
            }
            case 7: {
                KycStatusFragment.selectedPeriod = "5Year";
                break;
            }
            case 6: {
                KycStatusFragment.selectedPeriod = "3Year";
                break;
            }
            case 5: {
                KycStatusFragment.selectedPeriod = "2Year";
                break;
            }
            case 4: {
                KycStatusFragment.selectedPeriod = "1Year";
                break;
            }
            case 3: {
                KycStatusFragment.selectedPeriod = "6Month";
                break;
            }
            case 2: {
                KycStatusFragment.selectedPeriod = "3Month";
                break;
            }
            case 1: {
                KycStatusFragment.selectedPeriod = "30Day";
                break;
            }
            case 0: {
                KycStatusFragment.selectedPeriod = "15Day";
            }
        }
        // The filter runs after the period is stored, so it reads the new value.
        KycStatusFragment fragment = yearSelectHandler.getOuter();
        fragment.applyFilter(fragment.filterOptions);
        YearAdapter.YearViewHolder holder = this.holder;
        YearAdapter yearAdapter = holder.getOuter();
        // selectedIndex is assigned before highlight runs on this holder.
        holder.highlight(yearAdapter.selectedIndex = this.option);
        // Setting ready stops later binds from calling highlight, so the rebind shows only the
        // selectedIndex coloring. For example, after tapping position 4, that cell gets the
        // primary color and all others white.
        yearAdapter.ready = true;
        yearAdapter.notifyDataSetChanged();
    }

    public YearClickListener(YearAdapter.YearViewHolder yearViewHolder, YearAdapter.YearSelectListener yearSelectListener, int n) {
        this.holder = yearViewHolder;
        this.listener = yearSelectListener;
        this.option = n;
    }
}
