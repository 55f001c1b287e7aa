/*
 * Removes the validation error from the owner fragment's eighthInputLayout after each edit of the
 * watched text. Only afterTextChanged does any work.
 */
package app.listeners6;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.BankFormBaseBinding;

public final class ErrorClearingWatcher3 implements TextWatcher {
    public final PersonalInfoBrokerNseFragment owner;

    @Override
    public final void afterTextChanged(Editable editable) {
        BankFormBaseBinding bankFormBaseBinding = this.owner.binding;
        // A null binding raises the uninitialized-property exception named binding before either
        // layout call is made.
        if (bankFormBaseBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        bankFormBaseBinding.eighthInputLayout.setErrorEnabled(false);
        BankFormBaseBinding bankFormBaseBinding2 = this.owner.binding;
        if (bankFormBaseBinding2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Follows the disable step so that both the error display and its message are cleared.
        bankFormBaseBinding2.eighthInputLayout.setError(null);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public ErrorClearingWatcher3(PersonalInfoBrokerNseFragment personalInfoBrokerNseFragment) {
        this.owner = personalInfoBrokerNseFragment;
    }
}
