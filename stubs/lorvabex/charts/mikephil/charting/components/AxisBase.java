// Part of the stand-in for MPAndroidChart (not served by the registry): an axis of a chart, its
// label values (mEntries, mEntryCount) and the formatter that writes them.
package lorvabex.charts.mikephil.charting.components;

import lorvabex.charts.mikephil.charting.formatter.ValueFormatter;

public class AxisBase {

    public float[] mEntries = new float[0];
    public int mEntryCount;
    private ValueFormatter valueFormatter;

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
