/*
 * Hides the owner fragment's labelSeven view whenever the watched text has changed. Nothing in
 * this watcher shows the label again, and the before-change and on-change callbacks are empty.
 */
package app.listeners6;

import android.view.View;
import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.InvestmentFormBinding5;

public final class HideOnTextChangeWatcher implements TextWatcher {
    public final BrokerNseFatcaFragment owner;

    @Override
    public final void afterTextChanged(Editable editable) {
        InvestmentFormBinding5 investmentFormBinding5 = this.owner.binding;
        // A null binding raises the uninitialized-property exception for binding instead of
        // touching the label.
        if (investmentFormBinding5 != null) {
            // INVISIBLE, so the label keeps its space and the layout does not shift.
            investmentFormBinding5.labelSeven.setVisibility(View.INVISIBLE);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public HideOnTextChangeWatcher(BrokerNseFatcaFragment brokerNseFatcaFragment) {
        this.owner = brokerNseFatcaFragment;
    }
}
