/*
 * After each edit of the ID proof in the nominee pop-up, passes that field's TextInputLayout to
 * AppUtilsKt.clearError. The fragment's pop-up binding is re-read every time.
 */
package app.listeners6;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.api.AppUtilsKt;
import app.databinding.MandateFormFieldsBinding;
import kotlin.jvm.internal.Intrinsics;

public final class IdProofWatcher implements TextWatcher {
    public final NomineeFragment fragment;

    public IdProofWatcher(NomineeFragment nomineeFragment) {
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
        // If popUpBinding is unset, this throws UninitializedPropertyAccessException and no error
        // is cleared.
        MandateFormFieldsBinding mandateFormFieldsBinding = this.fragment.popUpBinding;
        if (mandateFormFieldsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
            mandateFormFieldsBinding = null;
        }
        // layoutFourth holds the ID proof field. The check throws if the binding returns null for
        // it.
        TextInputLayout tilIdProof = mandateFormFieldsBinding.layoutFourth;
        Intrinsics.checkNotNullExpressionValue(tilIdProof, "tilIdProof");
        AppUtilsKt.clearError(tilIdProof);
    }
}
