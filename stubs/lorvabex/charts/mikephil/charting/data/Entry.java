// Part of the stand-in for MPAndroidChart (not served by the registry): one point of a chart.
package lorvabex.charts.mikephil.charting.data;

public class Entry {

    private final float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
