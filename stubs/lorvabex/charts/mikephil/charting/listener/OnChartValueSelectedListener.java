// Part of the stand-in for MPAndroidChart (not served by the registry): told when a chart's point is
// tapped.
package lorvabex.charts.mikephil.charting.listener;

import lorvabex.charts.mikephil.charting.data.Entry;
import lorvabex.charts.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {

    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
