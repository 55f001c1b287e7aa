/*
 * Clears the error on the first input of a PersonalInfoBrokerNseFragment form once its text has
 * changed, so a message from an earlier failed check goes away while the user edits. Only
 * afterTextChanged does any work; the other two callbacks are empty.
 */
package app.listeners6;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.BankFormBaseBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorClearingWatcher implements TextWatcher {
    public final PersonalInfoBrokerNseFragment fragment;

    public ErrorClearingWatcher(PersonalInfoBrokerNseFragment personalInfoBrokerNseFragment) {
        this.fragment = personalInfoBrokerNseFragment;
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable s) {
        PersonalInfoBrokerNseFragment personalInfoBrokerNseFragment = this.fragment;

        BankFormBaseBinding binding = personalInfoBrokerNseFragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Turning the error off and then setting it to null removes both the error area and its
        // text. The fragment's binding must be set before any typing, or this throws.
        binding.firstInputLayout.setErrorEnabled(false);

        PersonalInfoBrokerNseFragment personalInfoBrokerNseFragment2 = this.fragment;

        BankFormBaseBinding binding2 = personalInfoBrokerNseFragment2.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.firstInputLayout.setError(null);
    }
}
