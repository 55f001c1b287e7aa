/*
 * Loading callback for BankDialogFragment that toggles the binding's loadingSpinner: shown and
 * started with true, gone and stopped with false.
 */
package app.otp;

import android.view.View;

import lorvabex.utils.indicator.AVLoadingIndicatorView;

import app.databinding.ProfileFormBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SpinnerVisibilityHandler extends Lambda implements Function1 {
    public final BankDialogFragment fragment;

    @Override
    public final Object invoke(Object value) {
        boolean isLoading = (Boolean)value;
        ProfileFormBinding binding = this.fragment.binding;
        // throwUninitializedPropertyAccessException always throws, so a null binding ends the call
        // here and the null assignment is never reached.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        AVLoadingIndicatorView loadingSpinner = binding.loadingSpinner;
        Intrinsics.checkNotNullExpressionValue(loadingSpinner, "loadingSpinner");
        // Both the visibility and the indicator's show or hide call follow the same flag. True
        // gives VISIBLE and then show; false gives GONE and then hide.
        loadingSpinner.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        ProfileFormBinding current;
        if (isLoading) {
            current = this.fragment.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                current = null;
            }

            current.loadingSpinner.show();
        } else {
            current = this.fragment.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                current = null;
            }

            current.loadingSpinner.hide();
        }

        return Unit.INSTANCE;
    }

    public SpinnerVisibilityHandler(BankDialogFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
