/*
 * Chains the intro card's scale animations: when the watched animation ends, the stored
 * ScaleAnimation is attached to the activity's card container and started. The activity's binding
 * must already be set by then, or the end callback throws an uninitialized-property exception. The
 * start and repeat callbacks only check that their argument is not null.
 */
package app.listeners2;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import kotlin.jvm.internal.Intrinsics;

import lorvabex.common.intro.SingleIntroActivity;

import app.databinding.ButtonsCardBinding;

public final class IntroScaleAnimationEndListener implements Animation.AnimationListener {
    public final SingleIntroActivity activity;
    public final ScaleAnimation animation;

    public IntroScaleAnimationEndListener(SingleIntroActivity singleIntroActivity, ScaleAnimation scaleAnimation) {
        this.activity = singleIntroActivity;
        this.animation = scaleAnimation;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation2) {
        Intrinsics.checkNotNullParameter(animation2, "animation");
        ButtonsCardBinding buttonsCardBinding = this.activity.binding;
        if (buttonsCardBinding != null) {
            // The next animation is attached before start() is called, so the container runs it
            // and not the one that just ended.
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
