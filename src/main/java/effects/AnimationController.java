package effects;

import android.animation.ValueAnimator;

/**
 * What drives an animation and is told of each frame (AnimatorUpdateHolder keeps its listener).
 */
public abstract class AnimationController {

    /** Told of each frame of the controller's animation. */
    public interface UpdateListener extends ValueAnimator.AnimatorUpdateListener {
    }
}
