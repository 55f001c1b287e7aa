/*
 * Clears the error on thirdInputLayout of the owner fragment's binding whenever its text changes;
 * the before and during callbacks are empty.
 */
package app.listeners6;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.BankFormBaseBinding;

public final class NomineeFourthFieldErrorWatcher implements TextWatcher {
    public final PersonalInfoBrokerNseFragment owner;

    public NomineeFourthFieldErrorWatcher(PersonalInfoBrokerNseFragment personalInfoBrokerNseFragment) {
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
      // An unassigned binding makes this throw instead of failing silently.
      if (bankFormBaseBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      // Clearing both the enabled state and the message removes the error fully until validation
      // sets it again.
      bankFormBaseBinding.thirdInputLayout.setErrorEnabled(false);
      BankFormBaseBinding bankFormBaseBinding2 = owner.binding;
      if (bankFormBaseBinding2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      bankFormBaseBinding2.thirdInputLayout.setError(null);
    }
  }
