/*
 * A TextWatcher that keeps a reference to a BrokerNseBankDetailsFragment and, after every edit,
 * reaches into that fragment's binding to reset the error on nameLayout. The other two callbacks
 * do nothing.
 */
package app.listeners6;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.InvestmentFormBinding4;

/**
 * Clears the validation error of the bound input layout once its text changes.
 */
public final class ClearErrorTextWatcher implements TextWatcher {
    public final BrokerNseBankDetailsFragment fragmentInstance;
    @java.lang.Override
    public final void afterTextChanged(Editable s) {
        // The binding is read from the fragment on every edit and not stored here, so the fragment
        // must have set binding before any text change arrives, or an uninitialized-property
        // exception is thrown.
        InvestmentFormBinding4 binding = fragmentInstance.binding;
        if (binding == null)
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        // Disabling the error and then setting it to null resets both the error flag and the
        // message. The binding is re-read between the two steps.
        binding.nameLayout.setErrorEnabled(false);
        InvestmentFormBinding4 binding1 = fragmentInstance.binding;
        if (binding1 == null)
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        binding1.nameLayout.setError(null);
    }

    public ClearErrorTextWatcher(BrokerNseBankDetailsFragment fragmentInstance) {
        this.fragmentInstance = fragmentInstance;
    }

    @java.lang.Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
    @java.lang.Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
