// Part of the stand-in for MPAndroidChart (not served by the registry): what line and pie charts
// share: the description, legend, marker and touch settings the app gives them.
package lorvabex.charts.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import lorvabex.charts.mikephil.charting.components.Description;
import lorvabex.charts.mikephil.charting.components.Legend;
import lorvabex.charts.mikephil.charting.components.MarkerView;
import lorvabex.charts.mikephil.charting.highlight.Highlight;
import lorvabex.charts.mikephil.charting.listener.OnChartValueSelectedListener;

public class Chart extends View {

    private final Description description = new Description();
    private final Legend legend = new Legend();
    /**
     * No chart in this stub draws the marker, while MPAndroidChart draws it over the highlighted
     * value.
     */
    private MarkerView marker;
    /**
     * This listener is never called here, while MPAndroidChart calls it on selection.
     */
    private OnChartValueSelectedListener selectionListener;
    private Highlight[] lastHighlighted;
    private boolean highlightPerTapEnabled = true;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public MarkerView getMarker() {
        return marker;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public void setLastHighlighted(Highlight[] highs) {
        lastHighlighted = highs;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    /** The data changed: draw again. */
    public void notifyDataSetChanged() {
        invalidate();
    }
}
