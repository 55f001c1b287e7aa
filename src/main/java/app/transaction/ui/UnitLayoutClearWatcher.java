/*
 * Text watcher that clears the error on AddTransactionFragment's tilUnit layout on every text
 * change, so a unit validation message vanishes as soon as the watched field is edited.
 */
package app.transaction.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.api.AppUtilsKt;

public final class UnitLayoutClearWatcher implements TextWatcher {
    public final AddTransactionFragment owner;

    public UnitLayoutClearWatcher(AddTransactionFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // This fires for programmatic edits as well as typing and looks up the binding on each
        // call.
        TextInputLayout tilUnit = AddTransactionFragment.bindingOf(owner).tilUnit;
        AppUtilsKt.clearError(tilUnit);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void afterTextChanged(Editable s) {}
}
