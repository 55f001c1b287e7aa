/*
 * Clears the error shown on the tilField layout of the owner fragment's binding after each text
 * change. Neither of the other two watcher callbacks does anything.
 */
package app.listeners6;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.InvestmentFormBinding5;

public final class ErrorClearingWatcher4 implements TextWatcher {
    public final BrokerNseFatcaFragment owner;

    @Override
    public final void afterTextChanged(Editable editable) {
        InvestmentFormBinding5 investmentFormBinding5 = this.owner.binding;
        // Both else branches throw the uninitialized-property exception for binding when the field
        // is null, so nothing is cleared before the binding exists.
        if (investmentFormBinding5 != null) {
            investmentFormBinding5.tilField.setErrorEnabled(false);
            InvestmentFormBinding5 investmentFormBinding52 = this.owner.binding;
            if (investmentFormBinding52 != null) {
                // Reached only after error display is switched off; this call also removes the
                // message text itself.
                investmentFormBinding52.tilField.setError(null);
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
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

    public ErrorClearingWatcher4(BrokerNseFatcaFragment brokerNseFatcaFragment) {
        this.owner = brokerNseFatcaFragment;
    }
}
