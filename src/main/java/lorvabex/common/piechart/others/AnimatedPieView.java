/*
 * Renders a pie chart whose geometry lives in a PieManager, while a PieAnimator built around this
 * view holds animation and touch state. Measuring picks the view size. onSizeChanged then turns
 * that size minus padding into the manager's bounds and makes every slice recalculate against
 * them. Drawing and touch callbacks only reach into the animator.
 */
package lorvabex.common.piechart.others;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import piemanager.PieManager;

import pieview.PieConfig;
import pieview.PieView;

import pierender.PieAnimator;
import pierender.PieSlice;

public class AnimatedPieView extends View implements PieView {
    public PieManager manager;
    public PieAnimator animator;

    public AnimatedPieView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // Layer type 1 is View.LAYER_TYPE_SOFTWARE, so the view renders through a software layer
        // instead of hardware acceleration.
        setLayerType(1, null);
        this.manager = new PieManager();
        this.animator = new PieAnimator(this);
    }

    public PieConfig getConfig() {
        return null;
    }

    public Context getViewContext() {
        return getContext();
    }

    public View getPieView() {
        return this;
    }

    @Override // android.view.View
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        // Falls back to 300dp when a dimension is not given exactly
        int applyDimension = (int) (getContext().getResources().getDisplayMetrics().density * 300.0f + 0.5f);
        int mode = View.MeasureSpec.getMode(i);
        int size = View.MeasureSpec.getSize(i);
        // 1073741824 is MeasureSpec.EXACTLY. AT_MOST and UNSPECIFIED keep the 300dp default even
        // when the parent offers less space. With density 2.0 the default is (int)(600 + 0.5) =
        // 600 px.
        if (mode == 1073741824) {
            applyDimension = size;
        }
        int applyDimension2 = (int) (getContext().getResources().getDisplayMetrics().density * 300.0f + 0.5f);
        int mode2 = View.MeasureSpec.getMode(i2);
        int size2 = View.MeasureSpec.getSize(i2);
        if (mode2 == 1073741824) {
            applyDimension2 = size2;
        }
        setMeasuredDimension(applyDimension, applyDimension2);
    }

    @Override // android.view.View
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        PieManager pieManager = this.manager;
        int width = getWidth();
        int height = getHeight();
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();
        int paddingBottom = getPaddingBottom();
        pieManager.getClass();
        String.format(Locale.getDefault(), "size change : { \n width = %s;\n height = %s;\n paddingLeft = %s;\n padding top = %s;\n paddingRight = %s;\n paddingBottom = %s;\n}", Integer.valueOf(width), Integer.valueOf(height), Integer.valueOf(paddingLeft), Integer.valueOf(paddingTop), Integer.valueOf(paddingRight), Integer.valueOf(paddingBottom));
        // Bounds are the inner rectangle left after padding: width 400, height 300 and padding 10
        // on every side give (10, 10, 390, 290).
        pieManager.bounds.set(paddingLeft, paddingTop, width - paddingRight, height - paddingBottom);
        // Slices recalculate only after the bounds are set, so each one reads the new rectangle.
        // The slice list is iterated as an ArrayList.
        Iterator<PieSlice> it = ((ArrayList<PieSlice>) pieManager.slices).iterator();
        while (it.hasNext()) {
            it.next().recalculate();
        }
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        // Only dereferences the animator; nothing is painted here.
        this.animator.getClass();
    }

    @Override // android.view.View
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        this.animator.touchHandler.view.getClass();
        return super.onTouchEvent(motionEvent);
    }

    @Override
    public PieManager getManager() {
        return this.manager;
    }
}
