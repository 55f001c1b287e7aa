/*
 * Holds one animator update listener, supplied as an AnimationController.UpdateListener, in a
 * public field that callers may replace.
 */
package util.animation;

import android.animation.ValueAnimator;

import effects.AnimationController;

public final class AnimatorUpdateHolder {
    public ValueAnimator.AnimatorUpdateListener listener;

    public AnimatorUpdateHolder(AnimationController.UpdateListener updateListener) {
        this.listener = updateListener;
    }
}
