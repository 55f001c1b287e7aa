/*
 * Application that keeps a width-based scale factor, set from an activity's display, and a static
 * instance that is assigned whenever one is constructed.
 */
package app.ui2;

import android.app.Application;
import android.util.DisplayMetrics;

import app.auth.ScheduledBaseActivity;

public final class ScaledApplication extends Application {

    public float scale = 0f;
    public static ScaledApplication instance;

    public ScaledApplication() {
        instance = this;
    }

    /**
     * When no instance exists, constructing one is enough, because the constructor assigns
     * instance itself.
     */
    public static ScaledApplication getInstance() {
        if (instance == null) {
            synchronized (ScaledApplication.class) {
                if (instance == null) {
                    new ScaledApplication();
                }
            }
        }
        return instance;
    }

    public void updateScale(ScheduledBaseActivity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int deviceWidth = displayMetrics.widthPixels;
        // Scale relative to a 640px-wide reference layout
        float scaleWidthFactor = deviceWidth / 640.0f;
        // Example: a display 1080 pixels wide gives 1080 / 640 = 1.6875.
        scale = scaleWidthFactor;

        int scaledLeftDelta = (deviceWidth - deviceWidth) / 2;
    }

    public int getRoundedScaled110() {
        final float f = scale * 110;
        int i = (int) f;
        double d = f - i;
        // Rounds half up: with scale 1.6875, 110 × scale = 185.625, i = 185 and d = 0.625, so 186
        // is returned. Before updateScale runs, the scale is 0 and so is the result.
        return d >= 0.5 ? i + 1 : i;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
