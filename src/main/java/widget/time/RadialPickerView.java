/*
 * A View with selection and animation-radius setters that store nothing, and disappear and
 * reappear animator getters that return null, so callers must check for null before starting
 * either animator.
 */
package widget.time;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public final class RadialPickerView extends View {
    public RadialPickerView(Context context) {
        super(context);
        new Paint();
        new Paint();
        new Paint();
    }

    public ObjectAnimator getDisappearAnimator() {
        return null;
    }

    public ObjectAnimator getReappearAnimator() {
        return null;
    }

    public void setAnimationRadiusMultiplier(float f) {
    }

    public void setSelection(int i) {
    }

    /**
     * Returning false lets Android apply alpha to this view without an offscreen layer.
     */
    @Override
    public final boolean hasOverlappingRendering() {
        return false;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        getWidth();
    }
}
