/*
 * Loading-state callback for FullScreenPopupFragment. Given a Boolean, it shows either the main
 * content or the header's loading container, and it hides the header's title, message and action
 * views in both cases. When loading is true, it also sets the otp_loader animation on the header's
 * Lottie view, adds a colour-filter callback for each key path in ringOptions, and plays the
 * animation in an endless loop. The binding is read again before each use, so an unset binding
 * throws at the first access.
 */
package app.otp;

import android.view.View;

import com.airbnb.lottie.model.KeyPath;

import com.selvevik.mobile.app.R;

import app.investor.UiCallback;

import app.databinding.PinEntryBinding4;

import com.airbnb.lottie.LottieProperty;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ContentLoadingToggle extends Lambda implements Function1 {
    public final FullScreenPopupFragment fragment;

    @Override
    public final Object invoke(Object value) {
        boolean isLoading = (Boolean)value;
        PinEntryBinding4 fetched = this.fragment.binding;
        PinEntryBinding4 binding;
        if (fetched == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        } else {
            binding = fetched;
        }

        View rlMainContent = binding.rlMain;
        Intrinsics.checkNotNullExpressionValue(rlMainContent, "rlMainContent");
        // isLoading ^ true is the negation, so the main content is visible only while not loading,
        // the opposite of the loading container below.
        rlMainContent.setVisibility(isLoading ^ true ? View.VISIBLE : View.GONE);
        fetched = this.fragment.binding;
        PinEntryBinding4 loadingBinding;
        if (fetched == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            loadingBinding = null;
        } else {
            loadingBinding = fetched;
        }

        View rlLoading = loadingBinding.includeHeader.rlContainer;
        Intrinsics.checkNotNullExpressionValue(rlLoading, "rlLoading");
        rlLoading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        loadingBinding = this.fragment.binding;
        PinEntryBinding4 headingBinding;
        if (loadingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            headingBinding = null;
        } else {
            headingBinding = loadingBinding;
        }

        View textViewHeading = headingBinding.includeHeader.tvTitle;
        Intrinsics.checkNotNullExpressionValue(textViewHeading, "textViewHeading");
        // Title, message and action stay hidden whichever value the flag has. They are set GONE
        // before the branch on isLoading.
        textViewHeading.setVisibility(View.GONE);
        headingBinding = this.fragment.binding;
        PinEntryBinding4 toolbarBinding;
        if (headingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            toolbarBinding = null;
        } else {
            toolbarBinding = headingBinding;
        }

        View textViewDesc = toolbarBinding.includeHeader.tvMessage;
        Intrinsics.checkNotNullExpressionValue(textViewDesc, "textViewDesc");
        textViewDesc.setVisibility(View.GONE);
        toolbarBinding = this.fragment.binding;
        if (toolbarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            toolbarBinding = null;
        }

        View btDone = toolbarBinding.includeHeader.tvAction;
        Intrinsics.checkNotNullExpressionValue(btDone, "btDone");
        btDone.setVisibility(View.GONE);
        // Only the loading branch touches the Lottie view. With false, the animation is left as it
        // was and is hidden along with its container.
        if (isLoading) {
            toolbarBinding = this.fragment.binding;
            if (toolbarBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                toolbarBinding = null;
            }

            toolbarBinding.includeHeader.lottieView.setAnimation(R.raw.otp_loader);

            // Each key path in ringOptions gets its own COLOR_FILTER callback. If ringOptions is
            // empty, no colour callback is added.
            for(KeyPath animation : this.fragment.ringOptions) {
                PinEntryBinding4 loopBinding = this.fragment.binding;
                if (loopBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    loopBinding = null;
                }

                loopBinding.includeHeader.lottieView.addValueCallback(animation, LottieProperty.COLOR_FILTER, new UiCallback(5, this.fragment));
            }

            toolbarBinding = this.fragment.binding;
            if (toolbarBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                toolbarBinding = null;
            }

            // Repeat mode 1 is Lottie's RESTART and repeat count -1 is INFINITE, so the loader
            // replays from its start without end.
            toolbarBinding.includeHeader.lottieView.setRepeatMode(1);
            toolbarBinding = this.fragment.binding;
            if (toolbarBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                toolbarBinding = null;
            }

            toolbarBinding.includeHeader.lottieView.setRepeatCount(-1);
            toolbarBinding = this.fragment.binding;
            if (toolbarBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                toolbarBinding = null;
            }

            toolbarBinding.includeHeader.lottieView.playAnimation();
        }

        return Unit.INSTANCE;
    }

    public ContentLoadingToggle(FullScreenPopupFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
