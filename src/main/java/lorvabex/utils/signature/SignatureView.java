/*
 * Collects finger strokes into a bitmap. onTouchEvent grows a Path while the finger moves, and
 * onDraw paints the bitmap with the live path over it. On lift the path is drawn into the bitmap
 * through canvas and then reset. setupDrawing, run from onSizeChanged, resetCanvas and clear, and
 * on demand from touch and getSignatureBitmap, makes a fresh bitmap and path and marks the pad
 * empty.
 */
package lorvabex.utils.signature;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A pad the investor signs on with a finger; the strokes are drawn into a bitmap that the upload
 * screens read back.
 */
public class SignatureView extends View {
    public Bitmap bitmap;
    public Canvas canvas;
    public Path path;
    public float lastX;
    public float lastY;
    public int viewWidth;
    public int viewHeight;
    public int oldWidth;
    public int oldHeight;
    // The stroke state and surface size under the names the mandate upload's clear button resets:
    // the path being drawn, the touch points, and the size (width, height, old width, old height).
    public Path drawPath;
    public android.graphics.PointF touchStart;
    public android.graphics.PointF touchEnd;
    public float touchX;
    public float touchY;
    /**
     * setupDrawing fills left, top, right and bottom with the new width, new height, old width and
     * old height, in that order.
     */
    public int left;
    public int top;
    public int right;
    public int bottom;
    /**
     * Set to true by each setupDrawing, and to false once a touch moves or lifts; isBitmapEmpty
     * reports it.
     */
    private boolean empty = true;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SignatureView(Context context) {
        this(context, null);
    }

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(6f);
    }

    /** Makes a blank drawing surface of the view's size. */
    public void setupDrawing(int width, int height, int oldWidth, int oldHeight) {
        viewWidth = width;
        viewHeight = height;
        this.oldWidth = oldWidth;
        this.oldHeight = oldHeight;
        left = width;
        top = height;
        right = oldWidth;
        bottom = oldHeight;
        // A zero width or height, as before layout, leaves bitmap and canvas as they were; after
        // clear they stay null.
        if (width > 0 && height > 0) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
        }
        path = new Path();
        empty = true;
    }

    /** Makes a blank surface of the given size again (the signature is wiped). */
    public void resetCanvas(int width, int height, int oldWidth, int oldHeight) {
        // Non-positive sizes fall back to the stored ones, so resetCanvas(0, 0, …) on an 800x400
        // view rebuilds at 800x400.
        setupDrawing(width > 0 ? width : viewWidth, height > 0 ? height : viewHeight, oldWidth, oldHeight);
        postInvalidate();
    }

    /** Wipes the signature. */
    public void clear() {
        bitmap = null;
        canvas = null;
        path = null;
        lastX = 0f;
        lastY = 0f;
        setupDrawing(viewWidth, viewHeight, oldWidth, oldHeight);
        postInvalidate();
    }

    public boolean isBitmapEmpty() {
        return empty;
    }

    public Bitmap getSignatureBitmap() {
        if (bitmap == null) {
            // Builds a blank surface on demand, at least 1x1 because Bitmap.createBitmap needs
            // positive sizes, so callers get a bitmap even before layout.
            setupDrawing(Math.max(getWidth(), 1), Math.max(getHeight(), 1), oldWidth, oldHeight);
        }
        return bitmap;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        setupDrawing(w, h, oldw, oldh);
    }

    @Override
    protected void onDraw(Canvas viewCanvas) {
        if (bitmap != null) {
            viewCanvas.drawBitmap(bitmap, 0, 0, null);
        }
        if (path != null) {
            viewCanvas.drawPath(path, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (path == null) {
            setupDrawing(getWidth(), getHeight(), oldWidth, oldHeight);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // Bends at the previous point and ends at the midpoint to the new one, which
                // smooths the curve between samples. With last (10,10) and new (20,30), the
                // segment bends toward (10,10) and ends at (15,20).
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                empty = false;
                break;
            case MotionEvent.ACTION_UP:
                path.lineTo(x, y);
                if (canvas != null) {
                    // Commits the finished stroke to the bitmap before the path is reset, so the
                    // stroke stays visible afterwards.
                    canvas.drawPath(path, paint);
                }
                path.reset();
                empty = false;
                break;
            default:
                // Other actions, such as ACTION_CANCEL or a second finger's unmasked actions, go
                // unconsumed and leave lastX, lastY and the path unchanged.
                return false;
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }
}
