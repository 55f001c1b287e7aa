// Part of the stand-in for MPAndroidChart (not served by the registry): a y axis of a line chart.
package lorvabex.charts.mikephil.charting.components;

public class YAxis extends AxisBase {
}
