/*
 * A View that allocates a Paint it does not keep and whose onDraw only reads the width, drawing
 * nothing.
 */
package widget.time;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public final class TimeCircleView extends View {
    public TimeCircleView(Context context) {
        super(context);
        new Paint();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        getWidth();
    }
}
