// Part of the stand-in for MPAndroidChart (not served by the registry): a candle-stick point, which
// the app's marker tells apart from plain points.
package lorvabex.charts.mikephil.charting.data;

public class CandleEntry extends Entry {

    public CandleEntry(float x, float y) {
        super(x, y);
    }
}
