/*
 * Text watcher that clears the error on the tilComInRate input layout of AddFdTxnFragment after
 * every edit, so a stale validation message goes away as the user types.
 */
package app.transaction.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.api.AppUtilsKt;

import com.google.android.material.textfield.TextInputLayout;

public final class ComInRateWatcher implements TextWatcher {

    public final AddFdTxnFragment fragment;

    public ComInRateWatcher(AddFdTxnFragment addTransactionFragment) {
        this.fragment = addTransactionFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The binding is fetched on each call rather than cached, so this always uses the
        // fragment's current view binding.
        TextInputLayout textInputLayout = AddFdTxnFragment.bindingOf(this.fragment).tilComInRate;
        AppUtilsKt.clearError(textInputLayout);
    }

    /**
     * Only afterTextChanged acts; this callback and onTextChanged are empty because TextWatcher
     * requires them.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i4) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i4) {
    }
}
