/*
 * Clears the error state of the owner fragment's fourthInputLayout whenever the watched text has
 * been edited. The other two watcher callbacks are empty.
 */
package app.listeners6;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.BankFormBaseBinding;

public final class ErrorClearingWatcher32 implements TextWatcher {
    public final PersonalInfoBrokerNseFragment owner;

    @Override
    public final void afterTextChanged(Editable editable) {
        BankFormBaseBinding bankFormBaseBinding = this.owner.binding;
        // The binding is read again for each step, and each read throws the uninitialized-property
        // exception for binding if it is null.
        if (bankFormBaseBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        bankFormBaseBinding.fourthInputLayout.setErrorEnabled(false);
        BankFormBaseBinding bankFormBaseBinding2 = this.owner.binding;
        if (bankFormBaseBinding2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Runs after error display is disabled, so the layout ends with no error shown and no
        // message stored.
        bankFormBaseBinding2.fourthInputLayout.setError(null);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public ErrorClearingWatcher32(PersonalInfoBrokerNseFragment personalInfoBrokerNseFragment) {
        this.owner = personalInfoBrokerNseFragment;
    }
}
