/*
 * Clears the error on layoutSixteenth of the fragment's pop-up binding through
 * AppUtilsKt.clearError after each edit; the other two callbacks are empty.
 */
package app.listeners6;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

import app.api.AppUtilsKt;
import app.databinding.MandateFormFieldsBinding;

public final class NomineePercentWatcher implements TextWatcher {
    public final NomineeFragment fragment;

    public NomineePercentWatcher(NomineeFragment nomineeFragment) {
      fragment = nomineeFragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
      TextInputLayout textInputLayout;
      MandateFormFieldsBinding popUpBinding = fragment.popUpBinding;
      // The pop-up binding must exist before editing starts, or this throws.
      if (popUpBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
        throw null;
      }
      textInputLayout = popUpBinding.layoutSixteenth;
      Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilNomineePercent");
      // Every change clears the error, even when the new value is still invalid; validation must
      // run again to show it.
      AppUtilsKt.clearError(textInputLayout);
    }
  }
