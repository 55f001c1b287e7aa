/*
 * A View that allocates a Paint it does not keep, draws nothing beyond reading its width, and
 * accepts AM/PM and pressed-state codes without storing them.
 */
package widget.time;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public final class AmPmView extends View {
    public AmPmView(Context context) {
        super(context);
        new Paint();
    }

    public void setAmOrPm(int i) {
    }

    public void setAmOrPmPressed(int i) {
    }

    @Override
    public final void onDraw(Canvas canvas) {
        getWidth();
    }
}
