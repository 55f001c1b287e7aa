/*
 * Starts a second ScaleAnimation on the intro card container as soon as the watched animation
 * ends, so two animations can follow each other. The activity's binding is read at end time and
 * must be initialized, or an uninitialized-property exception is thrown. The start and repeat
 * callbacks do nothing beyond a null check on their argument.
 */
package app.listeners2;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import kotlin.jvm.internal.Intrinsics;

import lorvabex.common.intro.SingleIntroActivity;

import app.databinding.ButtonsCardBinding;

public final class IntroScaleAnimationListener implements Animation.AnimationListener {
    public final SingleIntroActivity activity;
    public final ScaleAnimation animation;

    public IntroScaleAnimationListener(SingleIntroActivity singleIntroActivity, ScaleAnimation scaleAnimation) {
        this.activity = singleIntroActivity;
        this.animation = scaleAnimation;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation2) {
        Intrinsics.checkNotNullParameter(animation2, "animation");
        ButtonsCardBinding buttonsCardBinding = this.activity.binding;
        if (buttonsCardBinding != null) {
            // The stored animation is bound to the container and then started, so the container
            // plays it and not the one that just ended.
            buttonsCardBinding.cardContainer.setAnimation(this.animation);
            this.animation.start();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation2) {
        Intrinsics.checkNotNullParameter(animation2, "animation");
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation2) {
        Intrinsics.checkNotNullParameter(animation2, "animation");
    }
}
