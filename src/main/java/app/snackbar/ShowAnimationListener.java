/*
 * Ties a fade-in of the bar's content to a parent animation: at its start the content layout's n
 * view, and o when visible, are set transparent and animated to opaque with the layout's p
 * interpolator, and when it ends the bar's e() is called. The bar's j must hold a
 * SnackbarContentLayout, or the cast fails at start.
 */
package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class ShowAnimationListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar snackbar;

    public ShowAnimationListener(BaseTransientBottomBar snackbar) {
        this.snackbar = snackbar;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        SnackbarContentLayout content =
                (SnackbarContentLayout) snackbar.j;
        int duration = snackbar.c;
        int animDuration = snackbar.a;

        // Begin animating message alpha.
        View messageView = content.n;
        messageView.setAlpha(0f);
        long alphaDuration = animDuration;
        // The fade lasts a milliseconds and waits c minus a, so it ends c ms after starting; e.g.
        // c of 250 and a of 180 give a 70 ms delay then a 180 ms fade.
        long alphaDelay = duration - animDuration;
        messageView
                .animate()
                .alpha(1f)
                .setDuration(alphaDuration)
                .setInterpolator(content.p)
                .setStartDelay(alphaDelay)
                .start();

        // Begin animating action view alpha when it is shown.
        View actionView = content.o;
        if (actionView.getVisibility() == View.VISIBLE) {
            actionView.setAlpha(0f);
            actionView
                    .animate()
                    .alpha(1f)
                    .setDuration(alphaDuration)
                    .setInterpolator(content.p)
                    .setStartDelay(alphaDelay)
                    .start();
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        snackbar.e();
    }
}
