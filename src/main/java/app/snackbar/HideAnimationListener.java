/*
 * Ties a fade-out of the bar's content to a parent animation: when that starts, the content
 * layout's n view, and its o view when visible, are set opaque and animated to transparent with no
 * delay using the layout's p interpolator; when it ends, d() is called on the bar. The bar's j
 * must hold a SnackbarContentLayout, or the cast fails at start.
 */
package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class HideAnimationListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar snackbar;

    public HideAnimationListener(BaseTransientBottomBar snackbar, int type) {
        this.snackbar = snackbar;
    }


    @Override
    public void onAnimationStart(Animator animator) {
        SnackbarContentLayout content =
                (SnackbarContentLayout) snackbar.j;
        // The int is widened to long for setDuration, so the fade lasts b milliseconds; e.g. b of
        // 180 fades both views over 180 ms starting at once.
        int duration = snackbar.b;

        // Begin animating message alpha.
        View messageView = content.n;
        messageView.setAlpha(1f);
        long alphaDuration = duration;
        long alphaDelay = 0;
        messageView
                .animate()
                .alpha(0f)
                .setDuration(alphaDuration)
                .setInterpolator(content.p)
                .setStartDelay(alphaDelay)
                .start();

        // Begin animating action view alpha when it is shown.
        View actionView = content.o;
        if (actionView.getVisibility() == View.VISIBLE) {
            actionView.setAlpha(1f);
            actionView
                    .animate()
                    .alpha(0f)
                    .setDuration(alphaDuration)
                    .setInterpolator(content.p)
                    .setStartDelay(alphaDelay)
                    .start();
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        snackbar.d();
    }
}
