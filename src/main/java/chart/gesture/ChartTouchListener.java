/*
 * Handles touch on a chart that can be turned with one finger, with fling support. On a down event
 * it records the touch point and the offset between the chart's p(x, y) value and its raw
 * rotation. Moves then set the rotation from that offset, but only after the finger has travelled
 * past a threshold. While tracking is on, timestamped samples from addVelocitySample keep roughly
 * the last second of motion. On finger up they give a signed velocity, and a non-zero result
 * stores flingVelocity and flingStartMillis and asks for an animation-frame redraw. Taps, long
 * presses and down events are passed to the chart's gesture listener when one is set.
 */
package chart.gesture;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.AnimationUtils;

import ja.g_2;

import java.util.ArrayList;

public final class ChartTouchListener extends ha.b_2<aa.c_2<?>> {
    /**
     * Its b and c fields are overwritten with the down position on every ACTION_DOWN and then used
     * as the origin for the move threshold.
     */
    public ja.d_2 touchStartPoint;
    /**
     * Holds p(x, y) minus the raw rotation at touch down, so later rotations keep the finger's
     * offset.
     */
    public float startAngle;
    /**
     * Ordered oldest first. Cleared on each touch down and trimmed by addVelocitySample.
     */
    public ArrayList<VelocitySample> velocitySamples;
    public long flingStartMillis;
    /**
     * Set to zero on each touch down and recomputed on finger up. Its sign gives the turn
     * direction found there.
     */
    public float flingVelocity;

    public ChartTouchListener(final aa.c_2<?> chart) {
        super(chart);
        touchStartPoint = ja.d_2.b(0f, 0f);
        startAngle = 0f;
        velocitySamples = new ArrayList<>();
        flingStartMillis = 0L;
        flingVelocity = 0f;
    }

    public final void addVelocitySample(final float x, final float y) {
        long currentTimeMillis = AnimationUtils.currentAnimationTimeMillis();
        // The value the chart's p returns for the touch point is stored as the sample's angle.
        velocitySamples.add(new VelocitySample(currentTimeMillis, ((aa.c_2<?>) q).p(x, y)));

        // Remove samples older than 1 second, keeping at least two.
        for (int i = velocitySamples.size(); i - 2 > 0; i--) {
            // Example: samples at 0, 400 and 1300 ms with a new one at 1500 ms. Both the 0 and 400
            // ms samples are more than 1000 ms old and get removed, leaving 1300 and 1500. The
            // loop stops at two samples even if both are stale.
            if (currentTimeMillis - velocitySamples.get(0).timestamp > 1000L) {
                velocitySamples.remove(0);
            } else {
                break;
            }
        }
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        ha.c_2 onChartGestureListener = ((aa.c_2<?>) q).getOnChartGestureListener();
        if (onChartGestureListener != null) {
            onChartGestureListener.d();
        }
        final aa.b_2 chartView = (aa.c_2<?>) q;
        // When the flag is set, the chart's g result for the tap position is passed to b and the
        // tap counts as consumed.
        if (chartView.p) { // if highlighting is enabled
            b(chartView.g(e.getX(), e.getY()));
            return true;
        } else {
            return false;
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final boolean onTouch(View v, final MotionEvent event) {
        // When p consumes the event, none of the rotation handling below runs.
        if (p.onTouchEvent(event)) {
            return true;
        }

        // if rotation by touch is enabled
        if (((aa.c_2<?>) q).T) {
            float x = event.getX();
            float y = event.getY();
            // Only down, up and move are handled. Other actions fall through and still return
            // true.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    ha.c_2 onChartGestureListener = q.getOnChartGestureListener();
                    if (onChartGestureListener != null) {
                        onChartGestureListener.e();
                    }
                    flingVelocity = 0f; // fling stops
                    velocitySamples.clear(); // clear velocities
                    if (((aa.c_2<?>) q).q) { // velocity tracking is on
                        addVelocitySample(x, y); // add sample and possibly remove old samples
                    }
                    // get the touch angle
                    startAngle = ((aa.c_2<?>) q).p(x, y) - ((aa.c_2<?>) q).getRawRotationAngle();
                    // The down position is saved here so the move branch can measure how far the
                    // finger has travelled.
                    touchStartPoint.b = x;
                    touchStartPoint.c = y;
                    break;
                }
                case MotionEvent.ACTION_UP: {
                    if (((aa.c_2<?>) q).q) { // velocity tracking is on
                        flingVelocity = 0;
                        addVelocitySample(x, y); // add sample and possibly remove old samples
                        float velocity = 0f;
                        if (!velocitySamples.isEmpty()) {
                            final VelocitySample earliestSample = velocitySamples.get(0);
                            final VelocitySample latestSample = velocitySamples.get(velocitySamples.size() - 1);
                            // Walks back from the newest sample to find the most recent one whose
                            // angle differs from the latest. If every angle is equal, it ends on
                            // the earliest sample.
                            int index = velocitySamples.size() - 1;
                            VelocitySample mostRecentSample = earliestSample;
                            while (index >= 0) {
                                mostRecentSample = velocitySamples.get(index);
                                if (mostRecentSample.angle != latestSample.angle) {
                                    break;
                                }
                                index--;
                            }
                            // Seconds between the first and last sample. A zero span is replaced
                            // by 0.1 s so the division below stays finite.
                            float timeDifference = (latestSample.timestamp - earliestSample.timestamp) / 1000f;
                            if (timeDifference == 0f) {
                                timeDifference = 0.1f;
                            }
                            // Account for crossing the zero boundary.
                            boolean clockwise = latestSample.angle >= mostRecentSample.angle;
                            // A jump of more than 270 between neighbouring samples is treated as a
                            // wrap past zero, so the direction flips.
                            if (Math.abs(latestSample.angle - mostRecentSample.angle) > 270.0) {
                                clockwise = !clockwise;
                            }
                            // Adjust angles that wrap around 0 degrees.
                            if (latestSample.angle - earliestSample.angle > 180.0) {
                                earliestSample.angle += 360.0;
                            } else if (earliestSample.angle - latestSample.angle > 180.0) {
                                latestSample.angle += 360.0;
                            }
                            velocity = Math.abs((latestSample.angle - earliestSample.angle) / timeDifference);
                            if (!clockwise) {
                                velocity = -velocity;
                            }
                        }
                        flingVelocity = velocity;
                        // A zero result leaves flingStartMillis unchanged and requests no redraw.
                        if (flingVelocity != 0f) {
                            flingStartMillis = AnimationUtils.currentAnimationTimeMillis();
                            q.postInvalidateOnAnimation();
                        }
                    }
                    // finger up, let the parent intercept again
                    final ViewParent parent = ((aa.c_2<?>) q).getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(false);
                    }
                    // n is reset and the event passed to a whether or not velocity tracking is on.
                    n = 0; // no gesture in progress
                    a(event);
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    if (((aa.c_2<?>) q).q) { // velocity tracking is on
                        addVelocitySample(x, y);
                    }
                    if (n == 0) {
                        final float dx = x - touchStartPoint.b;
                        final float dy = y - touchStartPoint.c;
                        // Rotation only starts once the finger is more than g_2.c(8f) away from
                        // the down point. Until then, small jitters neither rotate the chart nor
                        // block the parent's scrolling.
                        if ((float) Math.sqrt(dx * dx + dy * dy) > g_2.c(8f)) {
                            n = 6; // rotating
                            final ViewParent parent = ((aa.c_2<?>) q).getParent();
                            if (parent != null) {
                                parent.requestDisallowInterceptTouchEvent(true);
                            }
                        }
                    } else if (n == 6) {
                        // one finger is down, we are rotating
                        ((aa.c_2<?>) q).setRotationAngle(
                            ((aa.c_2<?>) q).p(x, y) - startAngle);
                        ((aa.c_2<?>) q).invalidate();
                    }
                    a(event);
                    break;
                }
            }
        }

        return true;
    }

    @Override
    public final void onLongPress(MotionEvent me) {
        ha.c_2 onChartGestureListener = ((aa.c_2<?>) q).getOnChartGestureListener();
        if (onChartGestureListener != null) {
            onChartGestureListener.f();
        }
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        // Returning true marks a confirmed single tap as handled without any other action.
        return true;
    }

    /**
     * One timestamped reading used by the fling calculation. Its angle may be raised by 360 on
     * finger up.
     */
    public final class VelocitySample {

        public long timestamp;
        public float angle;

        public VelocitySample(final long timestamp, final float angle) {
            this.timestamp = timestamp;
            this.angle = angle;
        }
    }
}
