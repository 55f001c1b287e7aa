/*
 * Reacts to a new choice in PerformanceFragment's period spinner. It turns the spinner position
 * into a period key on the fragment, clears any highlighted point on the chart, then redraws the
 * chart and reloads the data in that order, so both steps see the new key.
 */
package app.callbacks5;

import android.view.View;
import android.widget.AdapterView;

import lorvabex.charts.mikephil.charting.charts.LineChart;

/**
 * OnItemSelectedListener for the period spinner of PerformanceFragment.
 * Stores the period key for the selected position, then updates the chart and reloads the data.
 */
public final class PeriodSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final PerformanceFragment owner;

    public PeriodSpinnerListener(PerformanceFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        PerformanceFragment performanceFragment = this.owner;
        // Positions 0 to 4 map to fixed keys; position 5, or any higher position, falls to
        // "sinceInception".
        if (i == 0) {
            performanceFragment.selectedPeriod = "thisMonth";
        } else if (i == 1) {
            performanceFragment.selectedPeriod = "lastOneMonth";
        } else if (i == 2) {
            performanceFragment.selectedPeriod = "currentFY";
        } else if (i == 3) {
            performanceFragment.selectedPeriod = "lastFY";
        } else if (i == 4) {
            performanceFragment.selectedPeriod = "lastOneYear";
        } else {
            performanceFragment.selectedPeriod = "sinceInception";
        }
        LineChart lineChartView = performanceFragment.lineChart;
        // Without a chart yet, the highlight step is skipped and the update still runs.
        if (lineChartView != null) {
            // Clearing the highlight first stops a point picked under the old period from staying
            // marked on the new chart.
            lineChartView.highlightValue(null, false);
        }
        PerformanceFragment.updateChart(performanceFragment);
        // Data is reloaded after the chart update, with the selectedPeriod set above.
        performanceFragment.loadData();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
