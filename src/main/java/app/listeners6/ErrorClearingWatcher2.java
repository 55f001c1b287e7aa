/*
 * Clears the validation error on the owning fragment's eleventh input layout each time the user
 * edits the watched text. Only afterTextChanged does anything; the other two callbacks are empty.
 * The owner's binding is read at the moment of each edit, so the watcher must only fire once that
 * binding has been set.
 */
package app.listeners6;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.BankFormBaseBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorClearingWatcher2 implements TextWatcher {
    public final PersonalInfoBrokerNseFragment owner;

    public ErrorClearingWatcher2(PersonalInfoBrokerNseFragment personalInfoBrokerNseFragment) {
        this.owner = personalInfoBrokerNseFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        PersonalInfoBrokerNseFragment personalInfoBrokerNseFragment = this.owner;
        BankFormBaseBinding bankFormBaseBinding = personalInfoBrokerNseFragment.binding;
        // A null binding makes the Kotlin helper throw UninitializedPropertyAccessException naming
        // binding, so an edit that arrives before the view is bound crashes instead of being
        // ignored.
        if (bankFormBaseBinding != null) {
            // Both calls run on every edit, even when no error is showing. Error display is
            // switched off first, then the message is cleared.
            bankFormBaseBinding.eleventhInputLayout.setErrorEnabled(false);
            BankFormBaseBinding errorBinding = personalInfoBrokerNseFragment.binding;
            if (errorBinding != null) {
                errorBinding.eleventhInputLayout.setError(null);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
