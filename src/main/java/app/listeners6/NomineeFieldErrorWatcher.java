/*
 * Clears the error on secondInputLayout of the owner fragment's binding after each edit; only
 * afterTextChanged does any work.
 */
package app.listeners6;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.BankFormBaseBinding;

public final class NomineeFieldErrorWatcher implements TextWatcher {
    public final PersonalInfoBrokerNseFragment owner;

    public NomineeFieldErrorWatcher(PersonalInfoBrokerNseFragment personalInfoBrokerNseFragment) {
      owner = personalInfoBrokerNseFragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
      BankFormBaseBinding bankFormBaseBinding = owner.binding;
      // Throws if the owner's binding is still unassigned when text changes.
      if (bankFormBaseBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      // Turning the error area off and nulling the message together make sure no old message stays
      // visible.
      bankFormBaseBinding.secondInputLayout.setErrorEnabled(false);
      BankFormBaseBinding bankFormBaseBinding2 = owner.binding;
      if (bankFormBaseBinding2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      bankFormBaseBinding2.secondInputLayout.setError(null);
    }
  }
