/*
 * After each edit of the nominee passport proof in the nominee pop-up, passes that field's
 * TextInputLayout to AppUtilsKt.clearError. The fragment's pop-up binding is fetched on every
 * call.
 */
package app.listeners6;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.api.AppUtilsKt;
import app.databinding.MandateFormFieldsBinding;
import kotlin.jvm.internal.Intrinsics;

public final class NomineePassportWatcher implements TextWatcher {
    public final NomineeFragment fragment;

    public NomineePassportWatcher(NomineeFragment nomineeFragment) {
        this.fragment = nomineeFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // An unset popUpBinding throws UninitializedPropertyAccessException here, so no error is
        // cleared in that case.
        MandateFormFieldsBinding mandateFormFieldsBinding = this.fragment.popUpBinding;
        if (mandateFormFieldsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
            mandateFormFieldsBinding = null;
        }
        // layoutFifteenth holds the passport proof field. The null check throws if the binding
        // returns no view for it.
        TextInputLayout tilNomineePassportProof = mandateFormFieldsBinding.layoutFifteenth;
        Intrinsics.checkNotNullExpressionValue(tilNomineePassportProof, "tilNomineePassportProof");
        AppUtilsKt.clearError(tilNomineePassportProof);
    }
}
