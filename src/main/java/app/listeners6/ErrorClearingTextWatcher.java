/*
 * Clears the error on a form's phoneLayout input as soon as the user edits the text, so a
 * validation message disappears once the field changes. Only afterTextChanged does any work; the
 * other two callbacks are empty.
 */
package app.listeners6;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.InvestmentFormBinding4;

public final class ErrorClearingTextWatcher implements TextWatcher {
    public final BrokerNseBankDetailsFragment host;

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    public ErrorClearingTextWatcher(BrokerNseBankDetailsFragment brokerNseBankDetailsFragment) {
        this.host = brokerNseBankDetailsFragment;
    }

    /**
     * Turns off the error state, then clears its text. Both steps read the host's binding, which
     * must be set or the call throws.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        InvestmentFormBinding4 investmentFormBinding4 = this.host.binding;
        if (investmentFormBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        investmentFormBinding4.phoneLayout.setErrorEnabled(false);
        InvestmentFormBinding4 investmentFormBinding42 = this.host.binding;
        if (investmentFormBinding42 != null) {
            investmentFormBinding42.phoneLayout.setError(null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
