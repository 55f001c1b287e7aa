/*
 * Paints a seek bar's track as consecutive colored bands, one per chart segment. Each band is as
 * wide as its value's percentage of the view width, and the seek bar then draws on top.
 */
package lorvabex.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import app.api.ChartSegment;

import java.util.ArrayList;

public class CustomProgressBar extends AppCompatSeekBar {

    public ArrayList<ChartSegment> mChartSegments;

    public CustomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // mChartSegments must be set before the first draw. With an empty list nothing is drawn,
        // not even the seek bar itself.
        if (mChartSegments.size() > 0) {

            int canvasWidth = this.getWidth();
            int canvasHeight = this.getHeight();

            int thumbOffset = this.getThumbOffset();

            int previousRight = 0;

            for (int i = 0; i < mChartSegments.size(); i++) {

                ChartSegment chartSegment = mChartSegments.get(i);

                Paint paint = new Paint();
                paint.setColor(this.getResources().getColor(chartSegment.colorRes));

                // Width 500 with values 30, 50 and 20 gives right edges 150, 400 and 500. The int
                // cast truncates each band's width.
                int right = previousRight + (int) (chartSegment.value * canvasWidth / 100.0);

                if (i == mChartSegments.size() - 1) {
                    // The last band is stretched or cut to end exactly at the view width, which
                    // absorbs gaps left by truncation.
                    if (right != canvasWidth) {
                        right = canvasWidth;
                    }
                }
                Rect rect = new Rect();
                rect.set(previousRight, thumbOffset / 2, right, canvasHeight - (thumbOffset / 2));
                canvas.drawRect(rect, paint);

                previousRight = right;
            }
            super.onDraw(canvas);
        }
    }

    @Override
    public final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
