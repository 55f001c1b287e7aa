package app.investor;

import android.view.animation.Animation;

/**
 * Cancels an icon's animation when it runs, so the icon settles after its delay.
 */
public final class AnimationCancelRunnable implements Runnable {

    public final Animation animation;

    public AnimationCancelRunnable(Animation animation) {
        this.animation = animation;
    }

    @Override
    public void run() {
        animation.cancel();
    }
}
