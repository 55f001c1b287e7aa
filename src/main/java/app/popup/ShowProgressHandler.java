/*
 * A callback that ignores its Boolean argument and makes the binding's loadingProgress visible.
 * The response and error handlers in this package hide the same spinner.
 */
package app.popup;

import android.view.View;
import app.databinding.NomineeFormBindingBase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ShowProgressHandler extends Lambda implements Function1 {
    public final ChequeScanFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        NomineeFormBindingBase nomineeFormBindingBase = this.fragment.binding;
        if (nomineeFormBindingBase != null) {
            nomineeFormBindingBase.loadingProgress.setVisibility(View.VISIBLE);
            return Unit.INSTANCE;
        }
        // A null binding throws here instead of showing the spinner. A null or non-Boolean
        // argument already threw at the unboxing above.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public ShowProgressHandler(ChequeScanFragment chequeScanFragment) {
        super(1);
        this.fragment = chequeScanFragment;
    }
}
