/*
 * Text watcher that clears the error on AddTransactionFragment's tilPrice layout whenever the
 * watched text changes, so a validation message disappears as soon as the field is edited.
 */
package app.transaction.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.api.AppUtilsKt;

public final class LayoutErrorClearWatcher implements TextWatcher {
    public final AddTransactionFragment owner;

    public LayoutErrorClearWatcher(AddTransactionFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // This runs on every change, including programmatic setText calls, and re-reads the
        // binding each time.
        TextInputLayout tilPrice = AddTransactionFragment.bindingOf(owner).tilPrice;
        AppUtilsKt.clearError(tilPrice);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void afterTextChanged(Editable s) {}
}
