/*
 * Calls e() on the held bottom bar once the animation it listens to ends; unlike
 * ShowAnimationListener it changes no content views at start.
 */
package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class ShowEndListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar snackbar;

    public ShowEndListener(BaseTransientBottomBar snackbar) {
        this.snackbar = snackbar;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        snackbar.e();
    }
}
