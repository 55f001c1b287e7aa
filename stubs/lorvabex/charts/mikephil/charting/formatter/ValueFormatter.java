// Part of the stand-in for MPAndroidChart (not served by the registry): writes a chart value or
// an axis label as text.
package lorvabex.charts.mikephil.charting.formatter;

import lorvabex.charts.mikephil.charting.components.AxisBase;

public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
