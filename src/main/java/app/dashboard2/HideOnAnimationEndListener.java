/*
 * Hides the footer layout of the host fragment's drawer binding once an animation finishes. Only
 * onAnimationEnd acts; the other three callbacks just check that their argument is not null.
 */
package app.dashboard2;

import android.view.View;
import android.animation.Animator;

import app.databinding.DrawerMainBinding2;

import kotlin.jvm.internal.Intrinsics;

public final class HideOnAnimationEndListener implements Animator.AnimatorListener {
    public final BrokerDashboardFragment host;

    /**
     * Nothing happens on cancel itself. Android's Animator still calls onAnimationEnd after a
     * cancel, so the footer is hidden then too.
     */
    @Override
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    public HideOnAnimationEndListener(BrokerDashboardFragment brokerDashboardFragment) {
        this.host = brokerDashboardFragment;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        DrawerMainBinding2 drawerMainBinding2 = this.host.binding;
        // binding is read lazily. If it has not been set yet, an uninitialized-property exception
        // naming binding is thrown and nothing is hidden.
        if (drawerMainBinding2 != null) {
            // GONE, so the layout also stops taking space.
            drawerMainBinding2.contentBinding.footerLayout.setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
