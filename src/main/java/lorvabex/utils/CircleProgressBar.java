/*
 * Draws a circular progress ring: a full gray circle as the track and a primary-colored arc over
 * it whose sweep follows progress. onSizeChanged fixes the center, radius and arc rectangle, and
 * setProgress stores the value and requests a redraw.
 */
package lorvabex.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.selvevik.mobile.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class CircleProgressBar extends View {
    public final RectF arcBounds = new RectF();
    public final Paint backgroundPaint;
    public float centerX;
    public float centerY;
    public final Paint progressPaint;
    public float radius;
    /**
     * Stroke width in pixels for both paints. The radius is inset by this amount so the stroke
     * stays inside the view width.
     */
    public final float strokeWidth = 20.0f;
    public float progress;

    public CircleProgressBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        Paint paint = new Paint();
        paint.setColor(ContextCompat.getColor(getContext(), R.color.light_gray2));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setAntiAlias(true);
        this.backgroundPaint = paint;
        Paint paint2 = new Paint();
        paint2.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setStrokeWidth(strokeWidth);
        paint2.setAntiAlias(true);
        this.progressPaint = paint2;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        canvas.drawCircle(centerX, centerY, radius, backgroundPaint);
        // The arc starts at 270 degrees, the top, and sweeps clockwise by progress times 360, so
        // progress runs from 0 to 1. For example, 0.25 draws a quarter ring.
        canvas.drawArc(arcBounds, 270.0f, this.progress * 360.0f, false, progressPaint);
    }

    @Override
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        float f = i / 2.0f;
        centerX = f;
        float f2 = i2 / 2.0f;
        centerY = f2;
        // The radius comes from the width alone. A 200-pixel width gives centerX 100, radius 80,
        // and an arc with left edge 20 and right edge 180. The height only sets centerY.
        float f3 = f - strokeWidth;
        radius = f3;
        arcBounds.set(f - f3, f2 - f3, f + f3, f2 + f3);
        super.onSizeChanged(i, i2, i3, i4);
    }

    public final float getProgress() {
        return this.progress;
    }

    public final void setProgress(float value) {
        this.progress = value;
        invalidate();
    }
}
