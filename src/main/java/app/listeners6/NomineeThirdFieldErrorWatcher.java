/*
 * Clears the error on fifthInputLayout of the owner fragment's binding after each edit; only
 * afterTextChanged does any work.
 */
package app.listeners6;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.BankFormBaseBinding;

public final class NomineeThirdFieldErrorWatcher implements TextWatcher {
    public final PersonalInfoBrokerNseFragment owner;

    public NomineeThirdFieldErrorWatcher(PersonalInfoBrokerNseFragment personalInfoBrokerNseFragment) {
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
      // Throws if the owner's binding is not yet assigned when the text changes.
      if (bankFormBaseBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      // Both calls are made so that the message text and the error state are removed together.
      bankFormBaseBinding.fifthInputLayout.setErrorEnabled(false);
      BankFormBaseBinding bankFormBaseBinding2 = owner.binding;
      if (bankFormBaseBinding2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      bankFormBaseBinding2.fifthInputLayout.setError(null);
    }
  }
