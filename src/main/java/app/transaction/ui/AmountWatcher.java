/*
 * Text watcher that clears the error on the amount input layout of AddFdTxnFragment after every
 * edit, so a validation message disappears once the user types again.
 */
package app.transaction.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.api.AppUtilsKt;

import com.google.android.material.textfield.TextInputLayout;

public final class AmountWatcher implements TextWatcher {

    public final AddFdTxnFragment fragment;

    public AmountWatcher(AddFdTxnFragment addTransactionFragment) {
        this.fragment = addTransactionFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The binding is looked up on each callback rather than stored, so the watcher always
        // reaches the fragment's current view binding.
        TextInputLayout textInputLayout = AddFdTxnFragment.bindingOf(this.fragment).tilAmount;
        AppUtilsKt.clearError(textInputLayout);
    }

    /**
     * Only afterTextChanged does any work; this callback and onTextChanged exist only to satisfy
     * TextWatcher.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i4) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i4) {
    }
}
