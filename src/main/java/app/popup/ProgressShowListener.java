/*
 * An animator listener that makes the fragment's minorLayout visible through its view binding when
 * an animation starts. The other animation callbacks keep the adapter's empty behavior.
 */
package app.popup;

import android.view.View;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.databinding.NomineeFormBindingBase;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressShowListener extends AnimatorListenerAdapter {
    public final ChequeScanFragment fragment;

    public ProgressShowListener(ChequeScanFragment chequeScanFragment) {
        this.fragment = chequeScanFragment;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        NomineeFormBindingBase nomineeFormBindingBase = this.fragment.binding;
        if (nomineeFormBindingBase != null) {
            nomineeFormBindingBase.minorLayout.setVisibility(View.VISIBLE);
            return;
        }
        // Reached when the fragment's binding is still null. The helper always throws, so the
        // following throw null does not run.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
