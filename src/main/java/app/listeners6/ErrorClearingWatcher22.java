/*
 * Clears the validation error on the owner fragment's sixthInputLayout once the user has edited
 * the watched text. The before-change and on-change callbacks do nothing.
 */
package app.listeners6;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.BankFormBaseBinding;

public final class ErrorClearingWatcher22 implements TextWatcher {
    public final PersonalInfoBrokerNseFragment owner;

    @Override
    public final void afterTextChanged(Editable editable) {
        BankFormBaseBinding bankFormBaseBinding = this.owner.binding;
        // If the owner's binding is still null, the Kotlin uninitialized-property exception for
        // binding is thrown, so this watcher must only fire after the binding is set.
        if (bankFormBaseBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        bankFormBaseBinding.sixthInputLayout.setErrorEnabled(false);
        BankFormBaseBinding bankFormBaseBinding2 = this.owner.binding;
        if (bankFormBaseBinding2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Error display is switched off first, and this call then removes the message text as
        // well.
        bankFormBaseBinding2.sixthInputLayout.setError(null);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public ErrorClearingWatcher22(PersonalInfoBrokerNseFragment personalInfoBrokerNseFragment) {
        this.owner = personalInfoBrokerNseFragment;
    }
}
