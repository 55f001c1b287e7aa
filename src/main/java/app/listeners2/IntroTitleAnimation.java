package app.listeners2;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import lorvabex.common.intro.SingleIntroActivity;

/**
 * One tick of the intro ticker, run on the UI thread: the title fades out and back in, and
 * IntroTextCycleListener swaps its text at the turn by animationState, which each tick advances.
 */
public final class IntroTitleAnimation implements Runnable {
    public final SingleIntroActivity activity;

    public IntroTitleAnimation(SingleIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Animation animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setDuration(1000L);
        animation.setRepeatCount(1);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setAnimationListener(new IntroTextCycleListener(activity));
        activity.binding.titleText.startAnimation(animation);
        activity.animationState++;
    }
}
