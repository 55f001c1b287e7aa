/*
 * Hides the banner view in the BalanceFragment toolbar when an animation ends. The start, cancel
 * and repeat callbacks only check that the animator argument is not null.
 */
package app.callbacks5;

import android.animation.Animator;
import android.view.View;

import app.databinding.DrawerBinding;

import kotlin.jvm.internal.Intrinsics;

public final class HideOnAnimationEndListener implements Animator.AnimatorListener {

    public final BalanceFragment host;

    public HideOnAnimationEndListener(BalanceFragment host) {
        this.host = host;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animator");
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animator");
        DrawerBinding binding = host.binding;
        // If the binding was never set, a Kotlin uninitialized-property exception is thrown, so
        // the animation must end only after the host's binding is assigned.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return;
        }
        binding.toolbar.bannerView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animator");
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animator");
    }
}
