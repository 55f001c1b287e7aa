/*
 * Draws a rotary knob and turns touch gestures into knob steps and taps. setupKnob scales the
 * gray_knob drawable to the requested size, adds it centred as the rotor image and creates the
 * GestureDetector. It must run before any touch or setRotor call, since onTouchEvent and
 * setRotorPosAngle use gestureDetector and rotorImage unguarded. Touches pass through onTouchEvent
 * to the detector. onDown stores the angle where the finger landed, onScroll turns the rotor to
 * the finger and reports a step from 0 to 14, and onSingleTapUp reports a tap when the finger
 * stayed within 10 degrees of that angle. Angles are in degrees, 0 at the top and growing
 * clockwise, and the 150 to 210 band at the bottom is a dead zone.
 */
package lorvabex.common.calculator.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.selvevik.mobile.app.R;

import app.auth.ScheduledBaseActivity;

public class RoundKnobButton extends RelativeLayout implements GestureDetector.OnGestureListener {
    /**
     * Angle of the last single tap, written in onSingleTapUp and compared with downAngle.
     */
    public float currentAngle;
    /**
     * Angle where the current gesture began, written by onDown; it stays 0 until the first onDown.
     */
    public float downAngle;
    public GestureDetector gestureDetector;
    public Bitmap knobBitmap;
    /**
     * May be null, in which case each callback is skipped while the gesture is still consumed.
     */
    public KnobListener listener;
    public ImageView rotorImage;
    /**
     * Flipped by each accepted tap; the rotor image shown does not change with it.
     */
    public boolean toggled = false;
    /**
     * The rotation pivot is knobWidth/2, knobHeight/2 with int division, so an odd width of 101
     * pivots at 50.
     */
    public int knobWidth = 0;
    public int knobHeight = 0;

    public interface KnobListener {
        void onKnobStepChanged(int step);

        void onKnobTapped();
    }

    public RoundKnobButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    // Angle in degrees of a point given as fractions of the view size, measured around the centre
    public static float angleOf(float x, float y) {
        // Callers pass 1 - x/width and 1 - y/height. This gives 0 for the top centre, 90 for the
        // right edge, -90 for the left edge and 180 in size for the bottom, so results lie between
        // -180 and 180.
        return (float) (-Math.toDegrees(Math.atan2(x - 0.5f, y - 0.5f)));
    }

    public void setRotorPercentage(int percentage) {
        // 0 to 100 percent spans 300 degrees: 0 gives -150, shifted to 210; 50 gives 0; 100 gives
        // 150. A value that lands in the dead band, such as 110 (180), is then ignored by
        // setRotorPosAngle.
        int angle = (percentage * 3) - 150;
        setRotorPosAngle(angle < 0 ? angle + 360 : angle);
    }

    public void setRotorPosAngle(float angle) {
        // Angles strictly between 150 and 210 leave the rotor where it is. Other angles are put
        // into -180..180 form, so 210 becomes -150 and 90 stays 90.
        if (angle >= 210.0f || angle <= 150.0f) {
            if (angle > 180.0f) {
                angle -= 360.0f;
            }
            // A new matrix on each call makes the rotation absolute from the unrotated image
            // rather than added to the previous one.
            Matrix matrix = new Matrix();
            // The MATRIX scale type is needed for setImageMatrix to affect the drawn image.
            this.rotorImage.setScaleType(ImageView.ScaleType.MATRIX);
            matrix.postRotate(angle, this.knobWidth / 2, this.knobHeight / 2);
            this.rotorImage.setImageMatrix(matrix);
        }
    }

    public final void setupKnob(ScheduledBaseActivity activity, int width, int height) {
        this.knobWidth = width;
        this.knobHeight = height;
        Bitmap sourceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.gray_knob);
        float targetWidth = width;
        // Separate x and y factors stretch the bitmap to exactly width by height. For example, a
        // 200x200 source with width 100 and height 150 scales by 0.5 and 0.75.
        float scaleX = targetWidth / sourceBitmap.getWidth();
        float targetHeight = height;
        float scaleY = targetHeight / sourceBitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(scaleX, scaleY);
        this.knobBitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight(), matrix, true);
        ImageView imageView = new ImageView(activity);
        this.rotorImage = imageView;
        imageView.setImageBitmap(this.knobBitmap);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        // Rule 13 is RelativeLayout.CENTER_IN_PARENT, which centres the rotor inside this layout.
        layoutParams.addRule(13);
        addView(this.rotorImage, layoutParams);
        boolean currentToggle = this.toggled;
        this.toggled = currentToggle;
        this.rotorImage.setImageBitmap(this.knobBitmap);
        // The detector delivers its callbacks to this view, which implements OnGestureListener.
        this.gestureDetector = new GestureDetector(getContext(), this);
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        this.downAngle = angleOf(1.0f - (motionEvent.getX() / ((float) getWidth())), 1.0f - (motionEvent.getY() / ((float) getHeight())));
        // Returning true from onDown makes GestureDetector keep tracking the gesture, so scrolls
        // and taps are delivered afterwards.
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float distanceX, float distanceY) {
        float angle = angleOf(1.0f - (motionEvent2.getX() / ((float) getWidth())), 1.0f - (motionEvent2.getY() / ((float) getHeight())));
        if (Float.isNaN(angle)) {
            return false;
        }
        // Example: a finger at the lower left gives -120, which becomes 240 here. That is outside
        // the dead band, so the rotor turns to -120.
        float rotorAngle = angle < 0.0f ? angle + 360.0f : angle;
        // The band between 150 and 210 degrees is out of the knob's range
        if (rotorAngle <= 210.0f && rotorAngle >= 150.0f) {
            return false;
        }
        setRotorPosAngle(rotorAngle);
        // Uses the unshifted angle. Past the band check it lies between -150 and 150, so steps run
        // from 0 to 14 in 20-degree slices; 0 degrees gives 150/20 = 7.5, truncated to 7.
        int step = (int) ((angle + 150.0f) / 20.0f);
        KnobListener knobListener = this.listener;
        if (knobListener == null) {
            return true;
        }
        knobListener.onKnobStepChanged(step);
        return true;
    }

    @Override
    public final void onShowPress(MotionEvent motionEvent) {
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        float angle = angleOf(1.0f - (motionEvent.getX() / ((float) getWidth())), 1.0f - (motionEvent.getY() / ((float) getHeight())));
        this.currentAngle = angle;
        // A tap counts only when the release angle is within 10 degrees of the press angle, so a
        // release far from where the finger landed does not fire onKnobTapped.
        if (!Float.isNaN(this.downAngle) && !Float.isNaN(angle) && Math.abs(this.currentAngle - this.downAngle) < 10.0f) {
            boolean newToggle = !this.toggled;
            this.toggled = newToggle;
            this.rotorImage.setImageBitmap(this.knobBitmap);
            KnobListener knobListener = this.listener;
            if (knobListener != null) {
                knobListener.onKnobTapped();
            }
        }
        return true;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Gestures the detector consumes stop here; the rest fall back to RelativeLayout's own
        // handling.
        if (this.gestureDetector.onTouchEvent(motionEvent)) {
            return true;
        }
        return super.onTouchEvent(motionEvent);
    }

    /**
     * Same steps as setupKnob, used when the knob size changes.
     * The knob image of the earlier call is removed first, so only the new one stays.
     */
    public final void reinitKnob(ScheduledBaseActivity activity, int width, int height) {
        this.knobWidth = width;
        this.knobHeight = height;
        Bitmap sourceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.gray_knob);
        float targetWidth = width;
        float scaleX = targetWidth / sourceBitmap.getWidth();
        float targetHeight = height;
        float scaleY = targetHeight / sourceBitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(scaleX, scaleY);
        this.knobBitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight(), matrix, true);
        removeView(this.rotorImage);
        // The new ImageView has no matrix set, so any earlier rotation is lost until
        // setRotorPosAngle or setRotorPercentage runs again.
        ImageView imageView = new ImageView(activity);
        this.rotorImage = imageView;
        imageView.setImageBitmap(this.knobBitmap);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        layoutParams.addRule(13);
        addView(this.rotorImage, layoutParams);
        boolean currentToggle = this.toggled;
        this.toggled = currentToggle;
        this.rotorImage.setImageBitmap(this.knobBitmap);
        this.gestureDetector = new GestureDetector(getContext(), this);
    }
}
