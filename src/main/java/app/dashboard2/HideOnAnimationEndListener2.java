/*
 * Animator listener that hides the owning SummaryFragment's search icon when its animation
 * finishes; the start, repeat and cancel callbacks do nothing.
 */
package app.dashboard2;

import android.view.View;

import app.databinding.MainDrawerBinding;

/**
 * Hides the search icon once the animation ends.
 */
public final class HideOnAnimationEndListener2 implements android.animation.Animator.AnimatorListener {
    public final SummaryFragment owner;

    public HideOnAnimationEndListener2(SummaryFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationCancel(android.animation.Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(android.animation.Animator animator) {
    }

    @Override
    public final void onAnimationStart(android.animation.Animator animator) {
    }

    @Override
    public final void onAnimationEnd(android.animation.Animator animator) {
        MainDrawerBinding binding = owner.binding;
        // Animator calls onAnimationEnd after onAnimationCancel too, so a cancelled animation
        // still hides the icon. GONE also removes it from layout.
        binding.searchIcon.setVisibility(View.GONE);
    }
}
