/*
 * Records the chosen spinner position on a PerformanceFragment. While setup is not marked done, it
 * also reloads data and applies the filter.
 */
package app.callbacks5;

import android.view.View;
import android.widget.AdapterView;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {

    public final PerformanceFragment fragment;

    public SpinnerSelectionListener(PerformanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        PerformanceFragment f = fragment;
        f.selectedIndex = position;

        // Once setupDone is true, a selection only updates selectedIndex and does not reload.
        if (!f.setupDone) {
            f.loadData();
            PerformanceFragment.applyFilter(f);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // no-op
    }
}
