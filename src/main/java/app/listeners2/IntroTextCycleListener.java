/*
 * Swaps the intro title text each time the watched animation repeats, choosing the string from the
 * activity's animationState. States 1 to 5 each map to one title string. State 5 also sets the
 * state back to 0. Any other value leaves the title as it is. The start and end callbacks are
 * empty, so the title changes only on repeats, and an animation that never repeats never changes
 * it. This listener reads and resets the shared animationState but never increments it.
 */
package app.listeners2;

import android.view.animation.Animation;

import com.selvevik.mobile.app.R;

import kotlin.jvm.internal.Intrinsics;

import lorvabex.common.intro.SingleIntroActivity;

import app.databinding.ButtonsCardBinding;

public final class IntroTextCycleListener implements Animation.AnimationListener {
    public final SingleIntroActivity introActivity;

    public IntroTextCycleListener(SingleIntroActivity singleIntroActivity) {
        this.introActivity = singleIntroActivity;
    }

    /**
     * Empty on purpose: title changes happen only in onAnimationRepeat.
     */
    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
        // The state is read once, so a change made to animationState during this call does not
        // pick a different branch.
        int i = this.introActivity.animationState;
        if (i == 1) {
            ButtonsCardBinding buttonsCardBinding = this.introActivity.binding;
            // Each branch needs the activity's binding; if it is still null, an
            // uninitialized-property exception is thrown instead of the text being set.
            if (buttonsCardBinding != null) {
                buttonsCardBinding.titleText.setText(this.introActivity.getString(R.string.intro_txt_retire));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (i == 2) {
            ButtonsCardBinding buttonsCardBinding2 = this.introActivity.binding;
            if (buttonsCardBinding2 != null) {
                buttonsCardBinding2.titleText.setText(this.introActivity.getString(R.string.intro_txt_child_edu));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (i == 3) {
            ButtonsCardBinding buttonsCardBinding3 = this.introActivity.binding;
            if (buttonsCardBinding3 != null) {
                buttonsCardBinding3.titleText.setText(this.introActivity.getString(R.string.intro_txt_child_marriage));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (i == 4) {
            ButtonsCardBinding buttonsCardBinding4 = this.introActivity.binding;
            if (buttonsCardBinding4 != null) {
                buttonsCardBinding4.titleText.setText(this.introActivity.getString(R.string.intro_txt_dream_holiday));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (i == 5) {
            ButtonsCardBinding buttonsCardBinding5 = this.introActivity.binding;
            if (buttonsCardBinding5 != null) {
                buttonsCardBinding5.titleText.setText(this.introActivity.getString(R.string.intro_txt_build_wealth));
                // Only the last title resets the state. For example, a repeat at state 5 shows the
                // build-wealth text and sets the state to 0, so the next repeat changes nothing
                // until the state is moved to 1 again.
                this.introActivity.animationState = 0;
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
    }
}
