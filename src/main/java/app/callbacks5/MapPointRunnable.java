/*
 * Highlights the point at the stored x and y on the performance fragment's line chart when run. If
 * the chart has one entry or none, it clears the highlight instead.
 */
package app.callbacks5;

import lorvabex.charts.mikephil.charting.charts.LineChart;
import lorvabex.charts.mikephil.charting.highlight.Highlight;

public final class MapPointRunnable implements Runnable {
    public final PerformanceFragment host;
    public final float pointX;
    public final float pointY;

    public MapPointRunnable(PerformanceFragment host, float pointX, float pointY) {
        this.host = host;
        this.pointX = pointX;
        this.pointY = pointY;
    }

    @Override
    public void run() {
        LineChart chart = host.lineChart;
        float x = this.pointX;
        float y = this.pointY;
        // Clear the highlight when there is at most one entry
        if (1 >= chart.getData().getEntryCount()) {
            chart.highlightValue(null, true);
        } else {
            // Data set index 0 is targeted; passing true makes the chart notify its value-selected
            // listener, as with the clear call above.
            Highlight point = new Highlight(x, y, 0);
            chart.highlightValue(point, true);
        }
    }
}
