/*
 * Animation listener for a GoalListFragment: when an animation finishes it hides the fragment's
 * progress bar and shows its content view; the start and repeat callbacks do nothing.
 */
package app.pdf.download;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.animation.Animation;

public final class AnimationEndListener implements Animation.AnimationListener {

    public final GoalListFragment fragment;

    public AnimationEndListener(GoalListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public final void onAnimationEnd(Animation animation) {
        // GONE, unlike INVISIBLE, also takes the bar out of layout measurement.
        this.fragment.progressBar.setVisibility(View.GONE);
        this.fragment.contentView.setVisibility(View.VISIBLE);
        boolean animating = this.fragment.animating;
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {

    }

    @Override
    public final void onAnimationStart(Animation animation) {

    }
}
