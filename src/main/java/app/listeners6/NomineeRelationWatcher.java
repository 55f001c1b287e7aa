/*
 * Clears the error on layoutEighteenth of the fragment's pop-up binding through
 * AppUtilsKt.clearError after each edit; beforeTextChanged and onTextChanged do nothing.
 */
package app.listeners6;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

import app.api.AppUtilsKt;
import app.databinding.MandateFormFieldsBinding;

public final class NomineeRelationWatcher implements TextWatcher {
    public final NomineeFragment fragment;

    public NomineeRelationWatcher(NomineeFragment nomineeFragment) {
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
      // Throws when popUpBinding is still unassigned at edit time.
      if (popUpBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
        throw null;
      }
      textInputLayout = popUpBinding.layoutEighteenth;
      Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilNomineeRelation");
      // Runs for every change, so any error shown by earlier validation disappears as soon as the
      // user types.
      AppUtilsKt.clearError(textInputLayout);
    }
  }
