// Stand-in for the LineChart of MPAndroidChart (here under the package the bindings name), which the
// registry does not serve: a view that draws each line of its data as a polyline scaled into the
// view, the x axis labels its formatter writes under it, and a marker at the highlighted point.
package lorvabex.charts.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import lorvabex.charts.mikephil.charting.components.XAxis;
import lorvabex.charts.mikephil.charting.components.YAxis;
import lorvabex.charts.mikephil.charting.data.Entry;
import lorvabex.charts.mikephil.charting.data.LineData;
import lorvabex.charts.mikephil.charting.data.LineDataSet;
import lorvabex.charts.mikephil.charting.highlight.Highlight;

public class LineChart extends Chart {

    private LineData data;
    private Highlight highlighted;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
        init();
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        linePaint.setStyle(Paint.Style.STROKE);
        // Every line gets a fixed 3 px stroke and each set's line width is ignored, while
        // MPAndroidChart strokes a line at its set's width.
        linePaint.setStrokeWidth(3f);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(24f);
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /** Settings of the grid background and of pinch, double-tap and drag gestures: not drawn. */
    public void setDrawGridBackground(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
    }

    /** Marks the point at h (none for null); callListener is for listeners this stand-in has not. */
    public void highlightValue(Highlight h, boolean callListener) {
        highlighted = h;
        invalidate();
    }

    public Highlight getHighlighted() {
        return highlighted;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getEntryCount() == 0) {
            return;
        }
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        // Y runs from the data's lowest to highest value, and the y axes are never drawn and their
        // axis minimum is never read, unlike MPAndroidChart.
        float left = 10, top = 10, right = getWidth() - 10, bottom = getHeight() - 40;
        float spanX = maxX > minX ? maxX - minX : 1, spanY = maxY > minY ? maxY - minY : 1;
        for (LineDataSet set : data.getDataSets()) {
            Path path = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float px = left + (e.getX() - minX) / spanX * (right - left);
                float py = bottom - (e.getY() - minY) / spanY * (bottom - top);
                if (i == 0) {
                    path.moveTo(px, py);
                } else {
                    path.lineTo(px, py);
                }
            }
            linePaint.setColor(set.getColor());
            canvas.drawPath(path, linePaint);
        }
        // There are 2 to 6 labels, chosen by the x span and always drawn under the chart, while
        // MPAndroidChart follows the axis label count and position.
        xAxis.setEntries(minX, maxX, Math.min(6, Math.max(2, (int) spanX + 1)));
        for (int i = 0; i < xAxis.mEntryCount; i++) {
            float value = xAxis.mEntries[i];
            String label = xAxis.getValueFormatter() != null ? xAxis.getValueFormatter().getAxisLabel(value, xAxis)
                    : String.valueOf(value);
            canvas.drawText(label, left + (value - minX) / spanX * (right - left), getHeight() - 10, textPaint);
        }
        if (highlighted != null) {
            float px = left + (highlighted.getX() - minX) / spanX * (right - left);
            canvas.drawLine(px, top, px, bottom, textPaint);
        }
    }
}
