// Part of the stand-in for MPAndroidChart (not served by the registry): an axis of a chart, its
// label values (mEntries, mEntryCount) and the formatter that writes them.
package lorvabex.charts.mikephil.charting.components;

import lorvabex.charts.mikephil.charting.formatter.ValueFormatter;

public class AxisBase extends ComponentBase {

    public float[] mEntries = new float[0];
    public int mEntryCount;
    private ValueFormatter valueFormatter;
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private boolean granularityEnabled;
    private int labelCount = 6;
    private float axisMinimum = Float.NaN;

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public boolean isGranularityEnabled() {
        return granularityEnabled;
    }

    public void setGranularityEnabled(boolean enabled) {
        granularityEnabled = enabled;
    }

    public void setLabelCount(int count) {
        labelCount = count;
    }

    public int getLabelCount() {
        return labelCount;
    }

    /** The lowest value the axis shows (NaN: the data's). */
    public float getAxisMinimum() {
        return axisMinimum;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    /** The label values: count values evenly from min to max, both included. */
    public void setEntries(float min, float max, int count) {
        mEntryCount = Math.max(count, 0);
        mEntries = new float[mEntryCount];
        for (int i = 0; i < mEntryCount; i++) {
            mEntries[i] = mEntryCount == 1 ? min : min + (max - min) * i / (mEntryCount - 1);
        }
    }
}
