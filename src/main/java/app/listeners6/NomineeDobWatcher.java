/*
 * Clears the error on layoutTenth of the fragment's pop-up binding through AppUtilsKt.clearError
 * once text has changed; the other two TextWatcher callbacks are empty.
 */
package app.listeners6;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

import app.api.AppUtilsKt;
import app.databinding.MandateFormFieldsBinding;

public final class NomineeDobWatcher implements TextWatcher {
    public final NomineeFragment fragment;

    public NomineeDobWatcher(NomineeFragment nomineeFragment) {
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
      // popUpBinding must be assigned before the field is edited, or this throws.
      if (popUpBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
        throw null;
      }
      textInputLayout = popUpBinding.layoutTenth;
      Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilNomineeDob");
      // Runs on every edit, including ones that leave the field empty, so the error stays cleared
      // until the next validation.
      AppUtilsKt.clearError(textInputLayout);
    }
  }
