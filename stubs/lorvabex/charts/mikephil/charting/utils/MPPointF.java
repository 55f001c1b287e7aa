// Part of the stand-in for MPAndroidChart (not served by the registry): a point (offsets of icons
// and markers).
package lorvabex.charts.mikephil.charting.utils;

public class MPPointF {

    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
