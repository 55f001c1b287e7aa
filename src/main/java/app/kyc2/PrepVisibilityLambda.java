/*
 * Toggles the KYC screen between loading and content: invoke gets a Boolean and either starts the
 * fragment's loading animation or reveals the content views.
 */
package app.kyc2;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class PrepVisibilityLambda extends Lambda implements Function1 {
    public final CheckKycFragment fragment;

    public PrepVisibilityLambda(CheckKycFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override // de.Function1
    public final Object invoke(Object obj) {
        // true starts the loading animation; false hides the llPrep panel and shows rlContent. A
        // null argument fails on unboxing.
        if (((Boolean) obj).booleanValue()) {
            this.fragment.startLoadingAnimation();
        } else {
            CheckKycFragment kycFragment = this.fragment;
            View view = kycFragment.getBinding().llPrep;
            Intrinsics.checkNotNullExpressionValue(view, "llPrep");
            view.setVisibility(View.GONE);
            View view2 = kycFragment.getBinding().rlContent;
            Intrinsics.checkNotNullExpressionValue(view2, "rlContent");
            view2.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
