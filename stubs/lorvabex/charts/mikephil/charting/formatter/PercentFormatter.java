// Part of the stand-in for MPAndroidChart (not served by the registry): writes a pie slice's value
// as a percentage.
package lorvabex.charts.mikephil.charting.formatter;

import java.text.DecimalFormat;

import lorvabex.charts.mikephil.charting.charts.PieChart;

public class PercentFormatter extends ValueFormatter {

    public PieChart mPieChart;
    private final DecimalFormat format = new DecimalFormat("###,###,##0.0");

    @Override
    public String getFormattedValue(float value) {
        return format.format(value) + " %";
    }
}
