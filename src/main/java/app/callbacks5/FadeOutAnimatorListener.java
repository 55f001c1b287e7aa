/*
 * Hides the banner view in the ClientHomeFragment4 toolbar once an animation, such as a fade-out,
 * finishes. Only the end callback acts; the other callbacks just check that the animator is not
 * null.
 */
package app.callbacks5;

import android.animation.Animator;
import android.view.View;

import app.databinding.DrawerMainBinding;

import kotlin.jvm.internal.Intrinsics;

public final class FadeOutAnimatorListener implements Animator.AnimatorListener {

    public final ClientHomeFragment4 host;

    public FadeOutAnimatorListener(ClientHomeFragment4 host) {
        this.host = host;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animator");
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animator");
        DrawerMainBinding binding = host.binding;
        // If the host's binding is still null, a Kotlin uninitialized-property exception is thrown
        // instead of hiding the banner.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return;
        }
        binding.toolbarInclude.bannerView.setVisibility(View.GONE);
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
