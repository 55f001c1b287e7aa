/*
 * Draws the value axis of a cartesian chart: labels, the axis line, horizontal grid lines and
 * limit lines, placed against the rectangle in field b of the ViewPortHandler held in o.
 * getTransformedPositions builds an interleaved x,y array with axis entries in the y slots and
 * runs it through q.f; labels and grid lines both read only the y slots of that reused array. Grid
 * and limit-line drawing save the canvas, clip, then restore to the saved count so the clip does
 * not carry over to later drawing.
 */
package app.chart.render;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import components.LimitLine;
import components.YAxis;

import utils.Transformer;
import utils.Utils;
import utils.ViewPortHandler;

import java.util.ArrayList;

/**
 * Renderer class for the y-axis labels.
 */
public  class YAxisRenderer extends AxisRenderer {

    public YAxis yAxis;

    public Paint gridPaint;
    public Path linePath = new Path();

    public RectF gridClipRect = new RectF();

    public float[] transformedPositions = new float[2];
    public Path limitLinePath = new Path();

    public float[] limitLinePoints = new float[2];
    public RectF limitClipRect = new RectF();

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer transformer) {
        super(viewPortHandler, transformer, yAxis);

        new Path();
        new RectF();

        this.yAxis = yAxis;

        // Paints are configured only when a view-port handler is present; with null, gridPaint
        // stays unset.
        if(o != null) {
            s.setColor(Color.BLACK);
            s.setTextSize(Utils.c(10f));

            gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            gridPaint.setColor(Color.GRAY);
            gridPaint.setStrokeWidth(1f);
            gridPaint.setStyle(Paint.Style.STROKE);
        }
    }

    public void renderAxisLabels( Canvas c) {

        if (!yAxis.a || !yAxis.r)
            return;

        float[] positions = getTransformedPositions();

        s.setTypeface(null);
        s.setTextSize(yAxis.d);
        s.setColor(yAxis.e);

        float xOffset = yAxis.b;
        // Vertical shift added to every label's transformed y: Utils.a of the text "A" divided by
        // 2.5, plus yAxis.c.
        float yOffset = Utils.a(s, "A") / 2.5f + yAxis.c;

        YAxis.AxisDependency axisDependency = yAxis.F;

        float xPos;

        // Labels sit at the left edge for a LEFT axis and at the right edge otherwise; E == 1 puts
        // them beyond the edge, away from the content, aligned so the text grows outward, while
        // any other E puts them inside the edge.
        if (axisDependency == YAxis.AxisDependency.LEFT) {
            if (yAxis.E == 1) {
                s.setTextAlign(Paint.Align.RIGHT);
                xPos = ((ViewPortHandler) o).b.left - xOffset;
            } else {
                s.setTextAlign(Paint.Align.LEFT);
                xPos = ((ViewPortHandler) o).b.left + xOffset;
            }

        } else {
            if (yAxis.E == 1) {
                s.setTextAlign(Paint.Align.LEFT);
                xPos = ((ViewPortHandler) o).b.right + xOffset;
            } else {
                s.setTextAlign(Paint.Align.RIGHT);
                xPos = ((ViewPortHandler) o).b.right - xOffset;
            }
        }

        drawYLabels(c, xPos, positions, yOffset);
    }

    public RectF getGridClipRect() {
        gridClipRect.set(((ViewPortHandler) o).b);
        // A negative inset grows the rectangle, so the clip reaches p.h above and below the
        // content area.
        gridClipRect.inset(0.f, -p.h);
        return gridClipRect;
    }

    public void renderAxisLine( Canvas c) {

        if (!yAxis.a || !yAxis.q)
            return;

        t.setColor(yAxis.i);
        t.setStrokeWidth(yAxis.j);

        if (yAxis.F == YAxis.AxisDependency.LEFT) {
            c.drawLine(((ViewPortHandler) o).b.left,
                    ((ViewPortHandler) o).b.top,
                    ((ViewPortHandler) o).b.left,
                    ((ViewPortHandler) o).b.bottom,
                    t);
        } else {
            c.drawLine(((ViewPortHandler) o).b.right,
                    ((ViewPortHandler) o).b.top,
                    ((ViewPortHandler) o).b.right,
                    ((ViewPortHandler) o).b.bottom,
                    t);
        }
    }

    /**
     * draws the y-labels on the specified x-position
     */
    public void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {

        // positions[i * 2 + 1] is the y slot of the i-th pair; from and to drop the first or last
        // entry when yAxis.A or yAxis.B is false.
        final int from = yAxis.A ? 0 : 1;
        final int to = yAxis.B
                ? yAxis.l
                : yAxis.l - 1;

        // draw
        for (int i = from; i < to; i++) {

            String text = yAxis.b(i);

            c.drawText(text, fixedPosition, positions[i * 2 + 1] + offset, s);
        }
    }

    public float[] getTransformedPositions() {

        // Reallocated only when the entry count changes; otherwise the same array is refilled and
        // its x slots keep whatever they held. With 3 entries the array has 6 floats and slots 1,
        // 3 and 5 get k[0], k[1] and k[2].
        if (transformedPositions.length != yAxis.l * 2) {
            transformedPositions = new float[yAxis.l * 2];
        }
        float[] positions = transformedPositions;

        for (int i = 0; i < positions.length; i += 2) {
            positions[i + 1] = yAxis.k[i / 2];
        }

        q.f(positions);

        return positions;
    }

    public Path createGridLinePath(Path mGridLinePath, int index, float[] positions) {

        // index is the even offset of a pair, so the y comes from index + 1; the line spans the
        // full content width.
        mGridLinePath.moveTo(((ViewPortHandler) o).b.left, positions[index + 1]);
        mGridLinePath.lineTo(((ViewPortHandler) o).b.right, positions[index + 1]);

        return mGridLinePath;
    }

    public final void renderGridLines( Canvas c) {

        if (!yAxis.a)
            return;

        if (yAxis.p) {

            int clipRestoreCount = c.save();
            c.clipRect(getGridClipRect());

            float[] positions = getTransformedPositions();

            r.setColor(yAxis.g);
            r.setStrokeWidth(yAxis.h);
            r.setPathEffect(null);

            Path gridLinePath = linePath;
            // Reset after each draw so every drawPath call sends exactly one line instead of an
            // accumulating path.
            gridLinePath.reset();

            for (int i = 0; i < positions.length; i += 2) {
                c.drawPath(createGridLinePath(gridLinePath, i, positions), r);
                gridLinePath.reset();
            }

            c.restoreToCount(clipRestoreCount);
        }
    }

    public void renderLimitLines(Canvas c) {

        ArrayList<LimitLine> limitLines = yAxis.s;

        // Null or empty lists return before any canvas save.
        if (limitLines == null || limitLines.size() <= 0)
            return;

        float[] pts = limitLinePoints;
        pts[0] = 0;
        pts[1] = 0;

        Path limitLinePath = this.limitLinePath;
        limitLinePath.reset();

        for (int i = 0; i < limitLines.size(); i++) {
            LimitLine l = limitLines.get(i);

            if(!l.a)
                continue;

            // Saved and restored per line so each clip applies only to that line's drawing.
            int clipRestoreCount = c.save();
            limitClipRect.set(((ViewPortHandler) o).b);
            limitClipRect.inset(0.f, -0.f);
            c.clipRect(limitClipRect);

            // limit lines are drawn with zero colour, width and value
            u.setStyle(Paint.Style.STROKE);
            u.setColor(0);
            u.setStrokeWidth(0.f);
            u.setPathEffect(null);

            // pts[1] is set back to 0 before each q.f call, and the value read afterwards gives
            // the line's y.
            pts[1] = 0.f;
            q.f(pts);

            limitLinePath.moveTo(((ViewPortHandler) o).b.left, pts[1]);
            limitLinePath.lineTo(((ViewPortHandler) o).b.right, pts[1]);
            c.drawPath(limitLinePath, u);
            // Reset after drawing so the next enabled line starts from an empty path.
            limitLinePath.reset();

            c.restoreToCount(clipRestoreCount);
        }
    }
}
