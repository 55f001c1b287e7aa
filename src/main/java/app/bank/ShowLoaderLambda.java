/*
 * Shows the add-bank screen's second progress bar, which BankListParser hides once the bank-list
 * reply arrives.
 */
package app.bank;

import android.view.View;

import lorvabex.client.bank.AddBankActivity;

import app.databinding.ToolbarFormBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Makes the second progress bar visible. */
public final class ShowLoaderLambda extends Lambda implements Function1 {
    /** Captured reference to the owning class for method access. */
    public final AddBankActivity activity;
    public ShowLoaderLambda(AddBankActivity activity) { super(1); this.activity = activity; }
    @Override
    public Object invoke(Object p1) {
        ((Boolean) p1).booleanValue();
        // The Boolean argument is unboxed but ignored, so true and false both show the bar; an
        // unbound layout throws here.
        ToolbarFormBinding b = this.activity.binding; if (b == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
        b.secondProgress.setVisibility(View.VISIBLE); return Unit.INSTANCE;
    }
}
