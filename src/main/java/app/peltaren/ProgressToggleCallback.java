/*
 * Switches the OTP fragment between its verify form and a loading panel while a request runs, and
 * does so only in "verify" mode; other modes leave the screen as it is. Loading hides the form and
 * shows the panel with a looping import animation plus a heading and a description. The panel text
 * says the import is in progress and may take a while. Clearing the loading state shows the form
 * again and hides the panel's views.
 */
package app.peltaren;

import android.view.View;

import com.selvevik.mobile.app.R;

import com.airbnb.lottie.model.KeyPath;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.callbacks.CallbackDispatcher2;
import kotlin.Unit;
import app.databinding.PinEntryBinding3;
import com.airbnb.lottie.LottieProperty;

public final class ProgressToggleCallback extends Lambda implements Function1 {
   public final String mode;
   public final CasOtpFragment fragment;

   public ProgressToggleCallback(CasOtpFragment fragment, String mode) {
      super(1);
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      this.toggleProgress((Boolean) value);
      return Unit.INSTANCE;
   }

   final void toggleProgress(boolean loading) {
      if (Intrinsics.areEqual(this.mode, "verify")) {
         CasOtpFragment fragment = this.fragment;
         int defaultIndex = CasOtpFragment.DEFAULT_INDEX;
         if (loading) {
            PinEntryBinding3 b_ = fragment.getBinding();
            b_.mobileVerifyParent.setVisibility(View.GONE);
            b_.toolbarInclude.rlLoading.setVisibility(View.VISIBLE);
            b_.toolbarInclude.animationView.setAnimation(R.raw.import_funds);
            // Each key path in outlineAnimations gets a colour-filter callback bound to the
            // fragment, so those layers are recoloured; the callbacks are added again on every
            // call with true.
            for (KeyPath keyPath : fragment.outlineAnimations) {
               b_.toolbarInclude.animationView.addValueCallback(keyPath, LottieProperty.COLOR_FILTER, new CallbackDispatcher2(15, fragment));
            }

            b_.toolbarInclude.animationView.setRepeatMode(1);
            // A repeat count of -1 makes the animation loop until the panel is hidden.
            b_.toolbarInclude.animationView.setRepeatCount(-1);
            b_.toolbarInclude.animationView.playAnimation();
            // The done button stays hidden while loading and also after loading ends.
            b_.toolbarInclude.btDone.setVisibility(View.GONE);
            b_.toolbarInclude.textViewHeading.setVisibility(View.VISIBLE);
            b_.toolbarInclude.textViewDesc.setVisibility(View.VISIBLE);

            b_.toolbarInclude.textViewDesc.setText(fragment.getString(R.string.txt_it_may_take_about_15_seconds));
            b_.toolbarInclude.textViewHeading.setText(fragment.getString(R.string.txt_mutual_funds_import_in_progress));
         } else {
            PinEntryBinding3 b_ = fragment.getBinding();
            // The form returns, and every panel view made visible for loading is hidden again.
            b_.mobileVerifyParent.setVisibility(View.VISIBLE);
            b_.toolbarInclude.btDone.setVisibility(View.GONE);
            b_.toolbarInclude.textViewHeading.setVisibility(View.GONE);
            b_.toolbarInclude.textViewDesc.setVisibility(View.GONE);
            b_.toolbarInclude.rlLoading.setVisibility(View.GONE);
         }
      }
   }
}
