/*
 * Listener for an NSE transaction screen animation that hides the slide-down panel once the
 * animation finishes. Start and repeat only check their argument.
 */
package app.transaction.listeners;

import android.view.View;
import android.annotation.SuppressLint;
import android.view.animation.Animation;

import app.databinding.DualIncludeBinding;
import lorvabex.common.alltransactions.NseTransactionActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NseAnimationListener implements Animation.AnimationListener {
    public final NseTransactionActivity activity;

    public NseAnimationListener(NseTransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        DualIncludeBinding binding = this.activity.binding;
        if (binding != null) {
            // GONE rather than INVISIBLE, so the panel also stops taking layout space. An unset
            // binding throws instead.
            binding.leftInclude.slideDownPanelView.setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
