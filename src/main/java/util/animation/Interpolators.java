/*
 * Supplies shared time interpolators as static constants: identity, a piecewise-parabola bounce
 * and a quadratic ease-in-out. Each maps input progress in 0..1 to output progress. The static
 * block assigns bounce before easeInOutQuad.
 */
package util.animation;

import android.animation.TimeInterpolator;

public final class Interpolators {
    public static final TimeInterpolator bounce;
    public static final TimeInterpolator easeInOutQuad;
    public static final TimeInterpolator linear = new TimeInterpolator() {
        @Override
        public final float getInterpolation(float f) {
            return f;
        }
    };

    static {
        // Mirrored bounce; created but not kept.
        new TimeInterpolator() {
            @Override
            public final float getInterpolation(float f) {
                return 1.0f - Interpolators.bounce.getInterpolation(1.0f - f);
            }
        };
        // Four parabolas share the 7.5625 coefficient and meet the ends, so f=0 gives 0 and f=1
        // gives 1. For example, f=0.5 falls in the second band and gives
        // 7.5625*(-0.04545456)^2+0.75 ≈ 0.7656.
        bounce = new TimeInterpolator() {
            @Override
            public final float getInterpolation(float f) {
                if (f < 0.36363637f) {
                    return 7.5625f * f * f;
                }
                if (f < 0.72727275f) {
                    float f2 = f - 0.54545456f;
                    return (7.5625f * f2 * f2) + 0.75f;
                } else if (f < 0.90909094f) {
                    float f3 = f - 0.8181818f;
                    return (7.5625f * f3 * f3) + 0.9375f;
                } else {
                    float f4 = f - 0.95454544f;
                    return (7.5625f * f4 * f4) + 0.984375f;
                }
            }
        };
        easeInOutQuad = new TimeInterpolator() {
            @Override
            public final float getInterpolation(float f) {
                // Input is doubled so each half runs its own parabola. For example, f=0.25 gives
                // 0.125, and f=0.75 gives f3=0.5 and then 0.875, mirroring around 0.5.
                float f2 = f * 2.0f;
                if (f2 < 1.0f) {
                    return 0.5f * f2 * f2;
                }
                float f3 = f2 - 1.0f;
                return (((f3 - 2.0f) * f3) - 1.0f) * (-0.5f);
            }
        };
    }
}
