/*
 * After every edit, turns off the email field's error on the bank details form and clears its
 * message, reading the owning fragment's binding anew on each call.
 */
package app.listeners6;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.InvestmentFormBinding4;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorClearWatcher implements TextWatcher {
    public final BrokerNseBankDetailsFragment owner;

    public ErrorClearWatcher(BrokerNseBankDetailsFragment brokerNseBankDetailsFragment) {
        this.owner = brokerNseBankDetailsFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The edited text is never inspected, so any change, including deleting down to an empty
        // field, clears the error.
        InvestmentFormBinding4 investmentFormBinding4 = this.owner.binding;
        InvestmentFormBinding4 investmentFormBinding42 = null;
        // An unset binding throws, so this watcher must not receive edits before the owner's
        // binding is created.
        if (investmentFormBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            investmentFormBinding4 = null;
        }
        // Both error display and error text are reset. The binding is read a second time for the
        // next call rather than reused.
        investmentFormBinding4.emailLayout.setErrorEnabled(false);
        InvestmentFormBinding4 investmentFormBinding43 = this.owner.binding;
        if (investmentFormBinding43 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            investmentFormBinding42 = investmentFormBinding43;
        }
        investmentFormBinding42.emailLayout.setError(null);
    }
}
