/*
 * Visibility callback for the common KYC check activity. True calls showProgress. False swaps the
 * prep layout for the content layout by setting llPrep to GONE and rlContent to VISIBLE.
 */
package app.kyc2;

import android.view.View;

import lorvabex.common.checkkyc.CommonCheckKycActivity;
import app.databinding.LottieButtonBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * When the flag is true calls showProgress(); otherwise hides the prep layout and shows the
 * content layout.
 */
public final class KycPrepVisibilityHandler extends Lambda implements Function1 {

    public final CommonCheckKycActivity activity;

    public KycPrepVisibilityHandler(CommonCheckKycActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        if (((Boolean) p1).booleanValue()) {
            this.activity.showProgress();
        } else {
            CommonCheckKycActivity host = this.activity;
            // binding is a late-initialised property. Reading it before the activity sets it
            // throws UninitializedPropertyAccessException, so this branch must run only after the
            // layout is bound.
            LottieButtonBinding binding = host.binding;
            View view;
            if (binding != null) {
                view = binding.llPrep;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.checkNotNullExpressionValue(view, "llPrep");
            view.setVisibility(View.GONE);
            // binding is read again rather than reused, so the same check applies to the second
            // view.
            binding = host.binding;
            if (binding != null) {
                view = binding.rlContent;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.checkNotNullExpressionValue(view, "rlContent");
            view.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
